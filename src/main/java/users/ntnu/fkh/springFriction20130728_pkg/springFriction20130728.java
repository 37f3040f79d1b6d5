/*
 * Builds and runs a one-body model whose state x, vx and t is integrated by an ODE solver, with
 * the acceleration taken from calF on the current L. The constructor creates the simulation object
 * and takes its view. The reset, initialize, step and update methods each run one page, and each
 * page is gated by its own enable flag. Every step copies x, vx and t into the inner ODE's state
 * array, lets the event solver advance them by dt, and copies them back. _constraints1 then
 * recomputes fk and fu and pauses the run near either end of [xmin, xmax]. The public fields are
 * shared by all of these and by the view property methods at the end.
 */
package users.ntnu.fkh.springFriction20130728_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;

public class springFriction20130728 extends Model {

	/**
	 * Both are filled by the constructor; _model always refers to this instance.
	 */
	public springFriction20130728Simulation _simulation = null;
	public springFriction20130728View _view             = null;
	public springFriction20130728  _model               = this;
	// The description pages of each name, one per locale
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

	static {
		// Runs once when the class loads, so the page map exists before any _addHtmlPageInfo call.
		__translatorUtil = new TranslatorResourceUtil("users.ntnu.fkh.springFriction20130728_pkg.springFriction20130728");
		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	}

	// --------------------------
	// Accessor methods
	// --------------------------
	public static void _addHtmlPageInfo(String name,String locale,String filePath,String title) {
		// The set for a name is created on its first use. A page whose locale string LocaleItem
		// cannot resolve is silently dropped at the next check.
		Set<HtmlPageInfo> set = __htmlPagesMap.get(name);
		if (set==null) {
			set = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(name,set);
		}
		LocaleItem localeItem = LocaleItem.getLocaleItem(locale);
		if (localeItem != null)
			set.add(new HtmlPageInfo(localeItem,filePath,title));
	}


	// --------------------------
	// Getter methods for EjsModel
	public static HtmlPageInfo _getHtmlPageClassInfo(String name,LocaleItem lang) {
		// An exact locale match is returned at once. Otherwise the entry with the default locale
		// is returned, or null if there is none or the name is unknown. With several default
		// entries, the last one in the HashSet's unspecified order wins.
		Set<HtmlPageInfo> set = __htmlPagesMap.get(name);
		if (set==null) return null;
		HtmlPageInfo def = null;
		for (HtmlPageInfo info : set) {
			if (info.getLocaleItem().isDefaultItem()) def = info;
			if (info.getLocaleItem().equals(lang)) return info;
		}
		return def;
	}

	public HtmlPageInfo _getHtmlPageInfo(String name,LocaleItem lang) {
		return _getHtmlPageClassInfo(name,lang);
	}


	public static String _getEjsModel() { return "/users/ntnu/fkh/springFriction20130728.ejs"; }
	public static String _getModelDirectory() { return "users/ntnu/fkh/"; }
	public static Dimension _getEjsAppletDimension() { return new Dimension(970,303); }
	public static Set<String> _getEjsResources() {
		Set<String> names = new HashSet<String>();
		names.add("/users/ntnu/fkh/_data/pointer.gif");
		return names;
	}

	// -------------------------
	// Main methods
	// -------------------------

	public static boolean _common_initialization(String[]args) {
		String lookAndFeelClassName = null;
		boolean decorate = true;
		if (args!=null) {
		 // "-_lookAndFeel" takes the following argument as the class name, and the ++i makes the
		 // loop skip that argument.
		 for (int i=0; i<args.length; i++) {
		  if (args[i].equals("-_lookAndFeel")) {
		     lookAndFeelClassName = args[++i];
		    } else if (args[i].equals("-_decorateWindows")) decorate=true;
		        else if (args[i].equals("-_doNotDecorateWindows")) decorate=false;
		 }
		}
		// The decorate flag only takes effect when a look and feel was named.
		if (lookAndFeelClassName!=null) OSPRuntime.setLookAndFeel(decorate,lookAndFeelClassName);
		ResourceLoader.addSearchPath("users/ntnu/fkh/");
		boolean existsPathToFramework = false;
		try { // Check if running from the Launcher
		  // System.getProperty can throw SecurityException under a security manager, hence the
		  // empty catch.
		  if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
		} catch (Exception secu) { }
		try {
		  // Whether or not osp_ejs is set, the same library path ends up set, here or at the final
		  // check below.
		  if (System.getProperty("osp_ejs")!=null) { existsPathToFramework = true; Simulation.setPathToLibrary("D:/EJS_4.3.7/bin/config/"); }
		} catch (Exception secu) { existsPathToFramework = false; }


		// Launching option: the system property screen=<num>
		try {
		 	 // A missing property gives Integer.parseInt(null), which throws
		 	 // NumberFormatException; the catch leaves the default screen unchanged.
		 	 int screenNumber = Integer.parseInt(System.getProperty("screen"));
		 	 EjsControl.setDefaultScreen(screenNumber);
		} catch(Exception e) { }
		// All set
		if (!existsPathToFramework) Simulation.setPathToLibrary("D:/EJS_4.3.7/bin/config/");
		// Every path returns true.
		return true;
	}

	public static void main(String[] args) {
		if (!_common_initialization(args)) { if (OSPRuntime.isLauncherMode()) return; System.exit(-1); }
		new springFriction20130728(args);
	}

	public static JComponent getModelPane(String[] args,JFrame parent) {
		if (! _common_initialization(args)) return null;
		// Builds an embedded model whose main window is named "drawingFrame" inside parent, then
		// hands back that component.
		springFriction20130728 _model = new springFriction20130728("drawingFrame",parent,null,null,args,true);
		return (JComponent) _model._getView().getComponent("drawingFrame");
	}

	public springFriction20130728() { this(null,null,null,null,null,false); }

	public springFriction20130728(String[] args) { this(null,null,null,null,args,true); }

	public springFriction20130728(String _name,Frame _frame,URL _codebase,LauncherApplet _applet,String[] _arguments,boolean _embedded) {
		// Control windows stay hidden while the simulation is built and the arguments are applied;
		// they are released at the end.
		ControlWindow.setKeepHidden(true);
		__theArguments = _arguments;
		__theApplet    = _applet;
		NumberFormat format = NumberFormat.getInstance();
		if (format instanceof DecimalFormat) {
			((DecimalFormat)format).getDecimalFormatSymbols().setDecimalSeparator('.');
		}
		// Order matters: the view only exists once the simulation is built, and the arguments are
		// processed against both.
		_simulation = new springFriction20130728Simulation(this,_name,_frame,_codebase,_embedded);
		_view       = (springFriction20130728View) _simulation.getView();
		_simulation.processArguments(_arguments);
		ControlWindow.setKeepHidden(false);
	}

	public    String      _getClassEjsModel() { return _getEjsModel(); }
	public    Set<String> _getClassEjsResources() { return _getEjsResources(); }
	public    String      _getClassModelDirectory() { return _getModelDirectory(); }
	public    View        _getView() { return _view; }
	public    Simulation  _getSimulation() { return _simulation; }
	public    int         _getPreferredStepsPerDisplay() { return 1; }

	public void _resetModel()  {
		// These repeat the field initializers in the same order, so derived values match. With
		// range=2: xmin=-3, xmax=3, ymin=-1, ymax=1, size=0.2, y0=-0.6, x=-1.5, L0=1. vy, fk and
		// fu are not touched.
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
	t = 0.0;
	dt = 0.01;
	range = 2;
	xmin = -range*1.5;
	xmax = range*1.5;
	ymin = -range/2.;
	ymax = range/2.;
	size = range/10;
	pi = Math.PI;
	stroke = 2;
	npt = 300;
	max = 10;
	y0 = ymin+size*2;
	x = xmin/2;
	y = y0;
	vx = 0;
	L0 = xmax/3;
	L = L0;
	k = 15;
	m = 1;
	g = 10;
	mu = 0.8;
	fcst = 0.2;
		// A new ODE object registers itself under "Evol Page", replacing the previous entry, and
		// starts with an RK4 solver.
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	public void _initializeSolvers() {
		for (EJSODE ode : _privateOdesList.values()) ode.initializeSolver();
	}
	public void _initializeModel() {
		__shouldBreak = false;
		// The initialization page sets t, x, vx and L before the solvers read them. A break
		// request raised inside it skips solver initialization.
		if (_isEnabled_initialization1) _initialization1();
		if (__shouldBreak) return;
		_initializeSolvers();
	}

	public void _automaticResetSolvers() {
		// Only marks the ODE; the reinitialization happens inside its next step.
		_ODEi_evolution1.automaticResetSolver();
	}
	public void _resetSolvers() {
		_ODEi_evolution1.resetSolver();
	}
	public void _stepModel()   {
		__shouldBreak = false;
		if (_isEnabled_evolution1) _ODEi_evolution1.step();
	}
	public void _updateModel() {
		__shouldBreak = false;
		if (_isEnabled_constraints1) _constraints1();
		if (__shouldBreak) return;
	}
	public void _freeMemory() {
		getSimulation().setEnded();
		_ODEi_evolution1 = null;
		System.gc();
	}


	protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>(); // stores privateODEs by name

	public EJSODE _getODE(String _name) {
		try { 
			// Hashtable.get(null) throws NullPointerException, which is turned into a null result.
			return _privateOdesList.get(_name);
		} catch(Exception _exc) { return null; }
	}

	public ODEInterpolatorEventSolver _getEventSolver(String _name) {
		try { 
			// An unknown name makes get return null, and the NullPointerException that follows
			// yields null.
			return _privateOdesList.get(_name).getEventSolver();
		} catch(Exception _exc) { return null; }
	}

	public void _setSolverClass(String _name,Class<?> _newclass) {
		try { 
			_privateOdesList.get(_name).setSolverClass(_newclass);
		} catch(Exception _exc) { System.err.println("There is no ODE with this name "+_name); }
	}

	public String _setSolverClass(String _name,String _solverName) {
		if (_solverName==null) {System.err.println("Null solver class name!"); return null; }
		try { 
			return _privateOdesList.get(_name).setSolverClass(_solverName);
		} catch(Exception _exc) { System.err.println("There is no ODE with this name "+_name); }
		return null;
	}

  // -----------------------------------------------
  // Variables
  // -----------------------------------------------

  public double t = 0.0;
  public double dt = 0.01;
  public double range = 2;
  /**
   * Initializers run in declaration order, so each derived value uses the range declared just
   * above.
   */
  public double xmin = -range*1.5;
  public double xmax = range*1.5;
  public double ymin = -range/2.;
  public double ymax = range/2.;
  public double size = range/10;
  public double pi = Math.PI;
  public double stroke = 2;
  public int npt = 300;
  public double max = 10;
  public double y0 = ymin+size*2;
  public double x = xmin/2;
  public double y = y0;
  public double vx = 0;
  public double vy;
  public double L0 = xmax/3;
  public double L = L0;
  public double k = 15;
  public double m = 1;
  public double g = 10;
  public double mu = 0.8;
  /**
   * Both fields are rewritten by _constraints1 and by every calF call, including those made from
   * getRate.
   */
  public double fk;
  public double fu;
  public double fcst = 0.2;

  // -----------------------------------------------
  // Methods
  // -----------------------------------------------

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  public void _setPageEnabled(String name,boolean enable) {
    boolean correctName = false;
    // Names are compared exactly and checked one after another. A name that matches none of the
    // pages only prints a warning.
    if ("初始值".equals(name)) {
      correctName = true;
      _isEnabled_initialization1 = enable;
    }
    if ("Evol Page".equals(name)) {
      correctName = true;
      _isEnabled_evolution1 = enable;
      // Toggling the evolution page marks the solver to reinitialize on its next step.
      _automaticResetSolvers();
    }
    if ("關係式".equals(name)) {
      correctName = true;
      _isEnabled_constraints1 = enable;
    }
    if (!correctName) System.out.println("_setPageEnabled() warning. Page not found: "+name);
  }
  /**
   * Starts the body at x=0, with t=0, vx=0 and L=L0.
   */
  public void _initialization1() {
t=0;
x=0;
vx=0;
L=L0;
  }
    private _ODE_evolution1 _ODEi_evolution1 = null;
  /**
   * Its state array holds x, vx and t at indices 0, 1 and 2. This order must agree with
   * __pushState, getRate and the copy-back in __privateStep.
   */
  private class _ODE_evolution1 implements EJSODE {
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true;
    _ODE_evolution1() {
      __solverClass = RK4.class;
      __instantiateSolver();
      // Registered under the same name that _setPageEnabled and the _getODE lookups use.
      _privateOdesList.put("Evol Page",this);
    }
    public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }
    public void setSolverClass(Class<?> _solverClass) { __solverClass = _solverClass; __instantiateSolver(); }

    public String setSolverClass(String _name) {
      String classPrefix = "org.opensourcephysics.numerics.";
      // The choice goes by substring in the trimmed lower-case name, and the first matching branch
      // wins. For example, "Euler Richardson" gives rk.EulerRichardson, "Dopri853" gives
      // rk.Dopri853 and "Fehlberg 7-8" gives rk.Fehlberg78.
      String solverName = _name.trim().toLowerCase();
      String className = "";
      // 普通常微分方程数值解法 //
      if (solverName.indexOf("euler")>=0) {
              if (solverName.indexOf("rich")>=0) 
                className = classPrefix+"rk.EulerRichardson";
              else 				 // Simple Euler
                className = classPrefix+"rk.Euler";
      } else if (solverName.indexOf("verlet")>=0) {// Velocity Verlet
                className = classPrefix+"symplectic.VelocityVerlet";
      } else if (solverName.indexOf("runge")>=0) // Runge-Kutta 4 (same as option 4)
                className = classPrefix+"rk.RK4"; 
      else if (solverName.indexOf("rk4")>=0) // Runge-Kutta 4 (same as option 3)
                className = classPrefix+"rk.RK4"; 
      else if (solverName.indexOf("boga")>=0) // Bogacki-Shampine 2-3 (embedded RK)
                className = classPrefix+"rk.BogackiShampine23";
      else if (solverName.indexOf("cash")>=0) // Cash-Karp 4-5 (embedded Runge-Kutta)
                className = classPrefix+"rk.CashKarp45";
      else if (solverName.indexOf("fehl")>=0) // Fehlberg (embedded Runge-Kutta)
              if (solverName.indexOf("7")>=0) 	// - Fehlberg 7-8
                className = classPrefix+"rk.Fehlberg78";
              else 				// - of order 8
                className = classPrefix+"rk.Fehlberg8";
      else if ( (solverName.indexOf("dorm")>=0)||
		(solverName.indexOf("dopri")>=0)) // Dormand-Prince (embedded Runge-Kutta)
              if (solverName.indexOf("8")>=0) 	// - of order 8
                className = classPrefix+"rk.Dopri853";
              else 				// - of order 5
                className = classPrefix+"rk.Dopri5";
      else if (solverName.indexOf("radau")>=0) // Radau 5 (implicit RK)
                className = classPrefix+"rk.Radau5";
      else if (solverName.indexOf("qss")>=0) // QSS3
                className = classPrefix+"qss.Qss3";
      else { 
        // An unknown name leaves the current solver in place.
        System.err.println("There is no solver with this name "+solverName);
	return null;
      }
      try {
        // If the class cannot be loaded, the stack trace is printed and the class name is still
        // returned.
        setSolverClass(Class.forName(className));
      } catch(Exception _exc) { _exc.printStackTrace(); }
      return className;
    }
    private void __instantiateSolver() {
      // A fresh zeroed array makes __pushState flag reinitialization whenever any of x, vx or t is
      // nonzero.
      __state = new double[3];
      __pushState();
      try {
        // The solver class is built by reflection through its constructor taking an ODE, with this
        // object as the ODE.
        __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(ODE.class).newInstance(this);
      } catch(Exception _exc) { _exc.printStackTrace(); }
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      // Forces initializeSolver on the next step.
      __mustInitialize = true;
    }
    public void setEnabled(boolean _enable) { __isEnabled = _enable; }
        public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
        public double getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); }
    // method to tell whether acceleration is separable from velocity, like F=ma, aka second respect to time
    public boolean isAccelerationIndependentOfVelocity() { return false; }
/**
 * Also sets __mustReinitialize, so the first step after initialization still reinitializes from
 * the current fields.
 */
public void initializeSolver() {
        __pushState();
	__eventSolver.removeAllEvents();
	__eventSolver.initialize(dt);
	__eventSolver.setBestInterpolation(false);
	__eventSolver.setMaximumInternalSteps(10000);
	__eventSolver.setEstimateFirstStep(false);
	__eventSolver.setEnableExceptions(false);
	__eventSolver.setTolerances(1e-05,1e-05);
	__mustReinitialize = true;
	__mustInitialize = false;
    }
    /**
     * Copies the fields into the state and flags reinitialization whenever a value differs from
     * what the solver last held. This catches outside changes such as the reset of x by the
     * initialization page.
     */
    private void __pushState() {
      int i = 0;
      if (__state[i]!=x) __mustReinitialize = true;
      __state[i++] = x;
      if (__state[i]!=vx) __mustReinitialize = true;
      __state[i++] = vx;
      if (__state[i]!=t) __mustReinitialize = true;
      __state[i++] = t;
    }
    public void resetSolver() { __mustUserReinitialize = true; }
    public void automaticResetSolver() { __mustReinitialize = true; }
    private void __errorAction() {
      if (__ignoreErrors) return;
	System.err.println(__eventSolver.getErrorMessage());
	// YES ignores all later errors and CANCEL pauses the run. Any answer still forces
	// reinitialization on the next step.
	int option = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
	if (option==JOptionPane.YES_OPTION) __ignoreErrors = true;
	else if (option==JOptionPane.CANCEL_OPTION) _pause();
      __mustReinitialize = true;
    }
    public double step() {
      return __privateStep(false);
    }
    public double solverStep() {
      return __privateStep(true);
    }
    private double __privateStep(boolean maxStep) {
      // A disabled ODE or dt=0 returns 0 without advancing anything.
      if (!__isEnabled) return 0.0;
      if (dt==0.0) return 0.0;
      if (__mustInitialize) initializeSolver();
      double time = 0.0;
      // Step size and tolerances are reapplied on every step, so a changed dt takes effect at
      // once.
      __eventSolver.setStepSize(dt);
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(1e-05,1e-05);
      __pushState();
     	// A user reset takes priority and also clears the automatic reset flag.
     	if (__mustUserReinitialize) {
	  __eventSolver.userReinitialize();
	  __mustUserReinitialize = false;
	  __mustReinitialize = false;
	  if (__eventSolver.getErrorCode() != 0) {
	    __errorAction();
          }
	} else if (__mustReinitialize) {
	   __eventSolver.reinitialize();
	  __mustReinitialize = false;
	  if (__eventSolver.getErrorCode() != 0) {
	    __errorAction();
          }
	}
      if (maxStep) time = __eventSolver.maxStep();
      else time = __eventSolver.step();
      // The solver's new state is copied back into the fields that the view and _constraints1
      // read.
      int i = 0;
      x = __state[i++];
      vx = __state[i++];
      t = __state[i++];
      if (__eventSolver.getErrorCode() != 0) {
	__errorAction();
      }
      return time;
    }
    public double[] getState() { return __state; }
    public void getRate(double[] _state,double[] _rate) {
      // The rates are dx=vx, dvx=calF(L)/m and dt=1. L is read from the field rather than the
      // state, so it acts as a constant over each step. For example, with L-L0=1 and m=1 the rate
      // of vx is 7.
      _rate[_rate.length-1] = 0.0;
      int i = -1;
      double xi = _state[++i];
      double vxi = _state[++i];
      double ti = _state[++i];
      i = 0;
//---------------Evol Page--------------------
_rate[i++]=vxi;
_rate[i++]=calF(L)/m;
_rate[i++]=1;
//-------------------------------------------
    }
  }
  /**
   * fu equals fk while |fk| is below m*g*mu; otherwise it is m*g*mu with the sign of fk. With
   * defaults, L-L0=0.5 gives fk=fu=7.5, and L-L0=-1 gives fk=-15 and fu=-8. The run pauses once x
   * passes 2.8 or -2.8, which is size inside xmax or xmin.
   */
  public void _constraints1() {
//---------------關係式--------------------
//------------------------------------------------
fk=k*(L-L0);
fu=m*g*mu;
if( Math.abs(fk)<fu ) fu=fk;
else if( fk<0 ) fu=-fu;
//------------------------------------------------
//------------------停止条件--------------------------
if(x>xmax-size||x<xmin+size)_pause();
//---------------------------------------------
  }
  /**
   * Scratch value for dvalue, overwritten on every call.
   */
  double dv;
  /**
   * Rounds to two decimals, half away from zero. For example, 0.125 becomes 12.5+0.5=13, giving
   * 0.13, and -0.125 becomes -13, giving -0.13. The int cast truncates toward zero.
   */
  public double dvalue(double a){
//-----------------round half away from zero------------------
if(a>0) dv=0.5;
else if( a<0 ) dv=-0.5;
else dv=0;
return (int)(a*100+dv)/100.0;
//---------------------------------------------------------
  }
  /**
   * Zero while the spring force stays below the friction limit m*g*mu, otherwise fk less the limit
   * taken with the sign of fk, so that friction opposes the spring. With k=15, m=1, g=10, mu=0.8:
   * L-L0=0.5 gives fk=7.5 < 8, so 0; L-L0=1 gives 15-8=7; L-L0=-0.7 gives -10.5+8=-2.5. The fields
   * fk and fu are overwritten on every call, including calls made by the solver from getRate.
   */
  public double calF(double L){
fk=k*(L-L0);
fu=m*g*mu;
if(Math.abs(fk)<fu) return 0;
else return fk-Math.signum(fk)*fu;
  }
  public void _method_for_playPauseButton_actionOn() {
_play();
  }
  public void _method_for_playPauseButton_actionOff() {
_pause();
  }
  public void _method_for_resetButton_action() {
_reset();
  }
  public void _method_for_buttoninit_action() {
_initialize();
  }
  public double _method_for_shape_sizeX() {
return 2.0*size;
  }
  public double _method_for_shape_sizeY() {
return 2.0*size;
  }
  public double _method_for_base_sizeX() {
return xmax-xmin;
  }
  public double _method_for_image_x() {
// With size=0.2 this sits 0.26 past the spring end at x+L.
return x+1.3*size+L;
  }
  public double _method_for_image_sizeX() {
return -size;
  }
  public double _method_for_image_sizeY() {
return size/2;
  }
  public double _method_for_spring_x() {
return x+size;
  }
  /**
   * Keeps L at least size/10, which is 0.02 with defaults.
   */
  public void _method_for_spring_dragAction() {
if(L<size/10) L=size/10 ;
  }
  public double _method_for_spring_radius() {
return size/2;
  }
  public double _method_for_arrowFk_x() {
// The arrow starts where the spring ends, at x+size+L, since the spring starts at x+size.
return x+size+L;
  }
  public double _method_for_arrowfu_y() {
return y-size*0.9;
  }
  public double _method_for_arrowfu_sizeX() {
// Points opposite to fu, so its sign flips with fk.
return -fu;
  }
  public double _method_for_plottingPanel_minimumX() {
// Both plot axes start at -max, which is -10 by default.
return -max;
  }
  public double _method_for_plottingPanel_minimumY() {
return -max;
  }

}
