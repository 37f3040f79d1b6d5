/*
 * Builds the window for a simulation of a spring-pulled block with friction, and keeps that window
 * in step with the model's public fields. The constructor links the view and the model, resets the
 * model, creates every widget on the Swing event thread, and then registers 26 variable names.
 * Values move both ways by name. read(String) copies a widget's value into the matching model
 * field. propagateValues() writes model fields back to the widgets, and blockVariable(String)
 * stops that write-back for one name until read or reset turns it on again. Widgets are bound to
 * model fields through name strings, so renaming a model field also means editing the matching
 * strings in this class.
 */
package users.ntnu.fkh.springFriction20130728_pkg;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlSpring2D;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JProgressBarDouble;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementSpring;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Acts as the view: an EJS control container that owns every widget and drawing element and
 * mirrors the model's variables into them by name.
 */
class springFriction20130728View extends EjsControl implements View {
	/**
	 * Set once in the constructor and used by propagateValues for the play and pause state and for
	 * text translation.
	 */
	private springFriction20130728Simulation _simulation = null;
	/**
	 * Taken from the simulation by a cast, so the simulation's model must be a
	 * springFriction20130728 or construction fails with a ClassCastException.
	 */
	private springFriction20130728 _model = null;

	/** Constructor of the view of this simulation */ 
	public springFriction20130728View(springFriction20130728Simulation _simulation, String _name, Frame _frame) {
		// The superclass receives the same simulation, name and optional parent frame before this
		// class stores its own typed references.
		super(_simulation,_name,_frame);
		this._simulation = _simulation; 
		_model = (springFriction20130728) _simulation.getModel();

		// Set identifiers
		_model._view = this;
		// Registers the simulation and the model under the names "_simulation" and "_model". The
		// action strings below, such as "_model._method_for_resetButton_action()", refer to them
		// by those names.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// The model is reset before initialize() and before the first update(), so whatever the
		// view first reads from the model are the reset values.
		_model._resetModel();
		initialize();
		setUpdateSimulation(false);
		
		// When the program is not started through JNLP, the property is null and the URL
		// constructor throws. The empty catch then leaves the codebase unset and lets construction
		// continue.
		try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch(Exception e) { } // if not a JNLP this will throw an exception
		
		update();
		// Widgets must be created on the Swing event dispatch thread. On that thread createControl
		// runs directly; otherwise invokeAndWait blocks until it finishes, so the lines after this
		// block always see the created elements.
		if  (javax.swing.SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else {
			try { javax.swing.SwingUtilities.invokeAndWait(
				new Runnable() { public void run() { createControl(); } }
			); } catch(java.lang.reflect.InvocationTargetException e) {
				// Failures inside createControl are only printed, and the constructor carries on
				// regardless.
				e.printStackTrace();
			} catch(InterruptedException e) { e.printStackTrace(); }
		}
		// Menu entries and the second update() come after the widgets exist, so the freshly built
		// controls show the current model values.
		addElementsMenuEntries();
		update();
		// Simulation updates are turned back on only after the widgets are built, matching the
		// setUpdateSimulation(false) call made before initialize().
		setUpdateSimulation(true);

		// Each of these 26 names has a branch in read(String), in propagateValues() and in
		// blockVariable(String), and a flag below. A new model variable needs all five places or
		// it will not sync.
		addListener( "t");  
		addListener( "dt");  
		addListener( "range");  
		addListener( "xmin");  
		addListener( "xmax");  
		addListener( "ymin");  
		addListener( "ymax");  
		addListener( "size");  
		addListener( "pi");  
		addListener( "stroke");  
		addListener( "npt");  
		addListener( "max");  
		addListener( "y0");  
		addListener( "x");  
		addListener( "y");  
		addListener( "vx");  
		addListener( "vy");  
		addListener( "L0");  
		addListener( "L");  
		addListener( "k");  
		addListener( "m");  
		addListener( "g");  
		addListener( "mu");  
		addListener( "fk");  
		addListener( "fu");  
		addListener( "fcst");  

	}

	/** Custom reading code */
	public void read() { }

	/** Custom reading code given an element id */
	public void read(String _name) {
		// Each branch copies the widget's current value into the model field and re-enables
		// write-back for that name. The branches are plain ifs without else, but since every name
		// is distinct at most one matches; an unknown name changes nothing.
		if ("t".equals(_name)) { _model.t = getDouble("t"); __t_canBeChanged__ = true; }  
		if ("dt".equals(_name)) { _model.dt = getDouble("dt"); __dt_canBeChanged__ = true; }  
		if ("range".equals(_name)) { _model.range = getDouble("range"); __range_canBeChanged__ = true; }  
		if ("xmin".equals(_name)) { _model.xmin = getDouble("xmin"); __xmin_canBeChanged__ = true; }  
		if ("xmax".equals(_name)) { _model.xmax = getDouble("xmax"); __xmax_canBeChanged__ = true; }  
		if ("ymin".equals(_name)) { _model.ymin = getDouble("ymin"); __ymin_canBeChanged__ = true; }  
		if ("ymax".equals(_name)) { _model.ymax = getDouble("ymax"); __ymax_canBeChanged__ = true; }  
		if ("size".equals(_name)) { _model.size = getDouble("size"); __size_canBeChanged__ = true; }  
		if ("pi".equals(_name)) { _model.pi = getDouble("pi"); __pi_canBeChanged__ = true; }  
		if ("stroke".equals(_name)) { _model.stroke = getDouble("stroke"); __stroke_canBeChanged__ = true; }  
		// npt is the only variable read with getInt, because its model field is an int; every
		// other variable here goes through getDouble.
		if ("npt".equals(_name)) { _model.npt = getInt("npt"); __npt_canBeChanged__ = true; }  
		if ("max".equals(_name)) { _model.max = getDouble("max"); __max_canBeChanged__ = true; }  
		if ("y0".equals(_name)) { _model.y0 = getDouble("y0"); __y0_canBeChanged__ = true; }  
		if ("x".equals(_name)) { _model.x = getDouble("x"); __x_canBeChanged__ = true; }  
		if ("y".equals(_name)) { _model.y = getDouble("y"); __y_canBeChanged__ = true; }  
		if ("vx".equals(_name)) { _model.vx = getDouble("vx"); __vx_canBeChanged__ = true; }  
		if ("vy".equals(_name)) { _model.vy = getDouble("vy"); __vy_canBeChanged__ = true; }  
		if ("L0".equals(_name)) { _model.L0 = getDouble("L0"); __L0_canBeChanged__ = true; }  
		if ("L".equals(_name)) { _model.L = getDouble("L"); __L_canBeChanged__ = true; }  
		if ("k".equals(_name)) { _model.k = getDouble("k"); __k_canBeChanged__ = true; }  
		if ("m".equals(_name)) { _model.m = getDouble("m"); __m_canBeChanged__ = true; }  
		if ("g".equals(_name)) { _model.g = getDouble("g"); __g_canBeChanged__ = true; }  
		if ("mu".equals(_name)) { _model.mu = getDouble("mu"); __mu_canBeChanged__ = true; }  
		if ("fk".equals(_name)) { _model.fk = getDouble("fk"); __fk_canBeChanged__ = true; }  
		if ("fu".equals(_name)) { _model.fu = getDouble("fu"); __fu_canBeChanged__ = true; }  
		if ("fcst".equals(_name)) { _model.fcst = getDouble("fcst"); __fcst_canBeChanged__ = true; }  
	}

	/** Custom propagate code */
	public void propagateValues() {
		// The play and pause state is pushed on every call with no flag. The play/pause button is
		// bound to "_isPaused", so this keeps its icon matching the simulation.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		// Each variable is written to the view only while its flag is true. For example, after
		// blockVariable("x") the model's x stops overwriting the widget until read("x") or reset()
		// sets the flag again.
		if (__t_canBeChanged__) { setValue("t", _model.t); }  
		if (__dt_canBeChanged__) { setValue("dt", _model.dt); }  
		if (__range_canBeChanged__) { setValue("range", _model.range); }  
		if (__xmin_canBeChanged__) { setValue("xmin", _model.xmin); }  
		if (__xmax_canBeChanged__) { setValue("xmax", _model.xmax); }  
		if (__ymin_canBeChanged__) { setValue("ymin", _model.ymin); }  
		if (__ymax_canBeChanged__) { setValue("ymax", _model.ymax); }  
		if (__size_canBeChanged__) { setValue("size", _model.size); }  
		if (__pi_canBeChanged__) { setValue("pi", _model.pi); }  
		if (__stroke_canBeChanged__) { setValue("stroke", _model.stroke); }  
		if (__npt_canBeChanged__) { setValue("npt", _model.npt); }  
		if (__max_canBeChanged__) { setValue("max", _model.max); }  
		if (__y0_canBeChanged__) { setValue("y0", _model.y0); }  
		if (__x_canBeChanged__) { setValue("x", _model.x); }  
		if (__y_canBeChanged__) { setValue("y", _model.y); }  
		if (__vx_canBeChanged__) { setValue("vx", _model.vx); }  
		if (__vy_canBeChanged__) { setValue("vy", _model.vy); }  
		if (__L0_canBeChanged__) { setValue("L0", _model.L0); }  
		if (__L_canBeChanged__) { setValue("L", _model.L); }  
		if (__k_canBeChanged__) { setValue("k", _model.k); }  
		if (__m_canBeChanged__) { setValue("m", _model.m); }  
		if (__g_canBeChanged__) { setValue("g", _model.g); }  
		if (__mu_canBeChanged__) { setValue("mu", _model.mu); }  
		if (__fk_canBeChanged__) { setValue("fk", _model.fk); }  
		if (__fu_canBeChanged__) { setValue("fu", _model.fu); }  
		if (__fcst_canBeChanged__) { setValue("fcst", _model.fcst); }  
	}

	/** Custom code to handle the fact that a variable cannot be changed */
	public void blockVariable(String _variable) {
		// Clears only the flag for the named variable; a name not in this list is ignored. The
		// model field itself is left unchanged.
		if ("t".equals(_variable)) { __t_canBeChanged__ = false; }  
		if ("dt".equals(_variable)) { __dt_canBeChanged__ = false; }  
		if ("range".equals(_variable)) { __range_canBeChanged__ = false; }  
		if ("xmin".equals(_variable)) { __xmin_canBeChanged__ = false; }  
		if ("xmax".equals(_variable)) { __xmax_canBeChanged__ = false; }  
		if ("ymin".equals(_variable)) { __ymin_canBeChanged__ = false; }  
		if ("ymax".equals(_variable)) { __ymax_canBeChanged__ = false; }  
		if ("size".equals(_variable)) { __size_canBeChanged__ = false; }  
		if ("pi".equals(_variable)) { __pi_canBeChanged__ = false; }  
		if ("stroke".equals(_variable)) { __stroke_canBeChanged__ = false; }  
		if ("npt".equals(_variable)) { __npt_canBeChanged__ = false; }  
		if ("max".equals(_variable)) { __max_canBeChanged__ = false; }  
		if ("y0".equals(_variable)) { __y0_canBeChanged__ = false; }  
		if ("x".equals(_variable)) { __x_canBeChanged__ = false; }  
		if ("y".equals(_variable)) { __y_canBeChanged__ = false; }  
		if ("vx".equals(_variable)) { __vx_canBeChanged__ = false; }  
		if ("vy".equals(_variable)) { __vy_canBeChanged__ = false; }  
		if ("L0".equals(_variable)) { __L0_canBeChanged__ = false; }  
		if ("L".equals(_variable)) { __L_canBeChanged__ = false; }  
		if ("k".equals(_variable)) { __k_canBeChanged__ = false; }  
		if ("m".equals(_variable)) { __m_canBeChanged__ = false; }  
		if ("g".equals(_variable)) { __g_canBeChanged__ = false; }  
		if ("mu".equals(_variable)) { __mu_canBeChanged__ = false; }  
		if ("fk".equals(_variable)) { __fk_canBeChanged__ = false; }  
		if ("fu".equals(_variable)) { __fu_canBeChanged__ = false; }  
		if ("fcst".equals(_variable)) { __fcst_canBeChanged__ = false; }  
	}

	/**
	 * Public handles to the underlying Swing and drawing objects. createControl fills them by
	 * casting getObject(), so each stays null until createControl has run.
	 */
	public Component drawingFrame;
	public JPanel panel;
	public JPanel buttonsPanel;
	public JButton playPauseButton;
	public JButton resetButton;
	public JButton buttoninit;
	public JPanel panel2;
	public JSliderDouble slidermu;
	public JSliderDouble sliderk;
	public JSliderDouble sliderm;
	public JPanel panel4;
	public JProgressBarDouble bar;
	public JProgressBarDouble bar2;
	public JPanel panel3;
	public DrawingPanel2D drawingPanel;
	public ElementShape shape;
	public ElementShape base;
	public ElementImage image;
	public ElementSpring spring;
	public ElementArrow arrowFk;
	public ElementArrow arrowfu;
	public PlottingPanel2D plottingPanel;
	public InteractiveTrace trace;
	public ElementShape shape2;

	/** Creates all the elements for the user interface */
	private void createControl() {
		// A hidden 100 by 100 frame with waitForReset set. It is never made visible in this class.
		addElement(new ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
	// Main window with a border layout. The bottom strip holds the controls and the centre holds
	// the drawing and the plot; its title and size come from translateString lookups with quoted
	// defaults.
	drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
			.setProperty("waitForReset","true")
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("size",_simulation.translateString("View.drawingFrame.size","\"970,278\"")).getObject();
	// Every element names its "parent" by a name added earlier in this method, so each container
	// exists before its children. Keep that order when inserting elements.
	panel = (JPanel) addElement(new ControlPanel(),"panel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","drawingFrame")
			.setProperty("layout","border").getObject();
	buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","panel")
			.setProperty("layout","HBOX")
			.setProperty("borderType","LOWERED_ETCHED").getObject();
	// A two-state button bound to "_isPaused": it shows the play image when on and the pause image
	// when off, and calls the matching model method for each state.
	playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("variable","_isPaused")
			.setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
			.setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
			.setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
			.setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").getObject();
	resetButton = (JButton) addElement(new ControlButton(),"resetButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
			.setProperty("action","_model._method_for_resetButton_action()").getObject();
	buttoninit = (JButton) addElement(new ControlButton(),"buttoninit")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("text",_simulation.translateString("View.buttoninit.text","\"init\""))
			.setProperty("action","_model._method_for_buttoninit_action()").getObject();
	// Centre of the bottom strip, laid out left to right: the three sliders followed by the column
	// of bars.
	panel2 = (JPanel) addElement(new ControlPanel(),"panel2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","panel")
			.setProperty("layout","HBOX").getObject();
	// Bound to the model's mu and limited to 0.0 to 1.5. Moving it changes the model through
	// read("mu").
	slidermu = (JSliderDouble) addElement(new ControlSlider(),"slidermu")
			.setProperty("format",_simulation.translateString("View.slidermu.format","\"mu=0.00\""))
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("minimum","0.0")
			.setProperty("parent","panel2")
			.setProperty("variable","mu")
			.setProperty("maximum","1.5").getObject();
	// Bound to k, limited to 1.0 to 20.0. The minimum of 1.0 keeps k from reaching zero through
	// this slider.
	sliderk = (JSliderDouble) addElement(new ControlSlider(),"sliderk")
			.setProperty("format",_simulation.translateString("View.sliderk.format","\"k=0.00\""))
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("minimum","1.0")
			.setProperty("parent","panel2")
			.setProperty("variable","k")
			.setProperty("maximum","20.0").getObject();
	// Bound to m, limited to 0.5 to 2.0, so the mass cannot be set to zero or below through this
	// slider.
	sliderm = (JSliderDouble) addElement(new ControlSlider(),"sliderm")
			.setProperty("format",_simulation.translateString("View.sliderm.format","\"m=0.00\""))
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("minimum","0.5")
			.setProperty("parent","panel2")
			.setProperty("variable","m")
			.setProperty("maximum","2.0").getObject();
	// A grid with zero rows and one column, as with GridLayout(0,1), which stacks the two bars
	// vertically.
	panel4 = (JPanel) addElement(new ControlPanel(),"panel4")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","panel2")
			.setProperty("layout","GRID:0,1,0,0").getObject();
	// Shows the model's fu on a 0.0 to 1.0 scale; the bar below does the same for fk.
	bar = (JProgressBarDouble) addElement(new ControlBar(),"bar")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("format",_simulation.translateString("View.bar.format","\"Fu=0.00\""))
			.setProperty("parent","panel4")
			.setProperty("variable","fu")
			.setProperty("maximum","1.0")
			.setProperty("minimum","0.0").getObject();
	bar2 = (JProgressBarDouble) addElement(new ControlBar(),"bar2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("format",_simulation.translateString("View.bar2.format","\"Fk=0.00\""))
			.setProperty("parent","panel4")
			.setProperty("variable","fk")
			.setProperty("maximum","1.0")
			.setProperty("minimum","0.0").getObject();
	panel3 = (JPanel) addElement(new ControlPanel(),"panel3")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","drawingFrame")
			.setProperty("layout","border").getObject();
	// Autoscaling is off on both axes, so the visible area follows the model's xmin, xmax, ymin
	// and ymax. square keeps the same scale on both axes.
	drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","panel3")
			.setProperty("autoscaleX","false")
			.setProperty("minimumX","xmin")
			.setProperty("square","true")
			.setProperty("autoscaleY","false")
			.setProperty("maximumX","xmax")
			.setProperty("minimumY","ymin")
			.setProperty("maximumY","ymax").getObject();
	// The block drawn at the model's (x, y). Its width and height come from model methods rather
	// than from fixed numbers.
	shape = (ElementShape) addElement(new ControlShape2D(),"shape")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("x","x")
			.setProperty("y","y")
			.setProperty("style","RECTANGLE")
			.setProperty("parent","drawingPanel")
			.setProperty("fillColor","GRAY")
			.setProperty("lineColor","GRAY")
			.setProperty("sizeX","%_model._method_for_shape_sizeX()%")
			.setProperty("sizeY","%_model._method_for_shape_sizeY()%").getObject();
	// The floor strip sits at ymin with its position anchored SOUTH. Its height is the model's
	// size, and its width comes from a model method.
	base = (ElementShape) addElement(new ControlShape2D(),"base")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("y","ymin")
			.setProperty("style","RECTANGLE")
			.setProperty("parent","drawingPanel")
			.setProperty("fillColor","LIGHTGRAY")
			.setProperty("sizeX","%_model._method_for_base_sizeX()%")
			.setProperty("sizeY","size")
			.setProperty("lineColor","LIGHTGRAY")
			.setProperty("elementposition","SOUTH")
			.setProperty("size","size").getObject();
	// An image drawn at height y0. Its x position and its size come from model methods, and the
	// file name goes through translateString.
	image = (ElementImage) addElement(new ControlImage2D(),"image")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("x","%_model._method_for_image_x()%")
			.setProperty("y","y0")
			.setProperty("parent","drawingPanel")
			.setProperty("imageFile",_simulation.translateString("View.image.imageFile","\"./_data/pointer.gif\""))
			.setProperty("sizeX","%_model._method_for_image_sizeX()%")
			.setProperty("sizeY","%_model._method_for_image_sizeY()%").getObject();
	// The spring is drawn at height y0 with a horizontal length of L and sizeY 0. ENABLED_X lets
	// the user resize it only along x, and each drag calls the model's spring drag method.
	spring = (ElementSpring) addElement(new ControlSpring2D(),"spring")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("x","%_model._method_for_spring_x()%")
			.setProperty("y","y0")
			.setProperty("enabledSize","ENABLED_X")
			.setProperty("dragAction","_model._method_for_spring_dragAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("sizeX","L")
			.setProperty("sizeY","0.0")
			.setProperty("radius","%_model._method_for_spring_radius()%").getObject();
	// Horizontal arrow of length fk at height y0, with scalex set to fcst so the drawn length
	// follows the force times that factor.
	arrowFk = (ElementArrow) addElement(new ControlArrow2D(),"arrowFk")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("x","%_model._method_for_arrowFk_x()%")
			.setProperty("y","y0")
			.setProperty("parent","drawingPanel")
			.setProperty("sizeX","fk")
			.setProperty("scalex","fcst")
			.setProperty("sizeY","0").getObject();
	// Starts at the block's x and uses the same fcst scale. Its height and length come from model
	// methods.
	arrowfu = (ElementArrow) addElement(new ControlArrow2D(),"arrowfu")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("x","x")
			.setProperty("y","%_model._method_for_arrowfu_y()%")
			.setProperty("parent","drawingPanel")
			.setProperty("sizeX","%_model._method_for_arrowfu_sizeX()%")
			.setProperty("scalex","fcst")
			.setProperty("sizeY","0").getObject();
	// Fixed axes for the force plot: both maxima are the model's max, and the minima come from
	// model methods. The axis titles and the plot title go through translateString.
	plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","panel3")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"Fk\""))
			.setProperty("title",_simulation.translateString("View.plottingPanel.title","\"friction force (Y) vs external force (X)\""))
			.setProperty("minimumX","%_model._method_for_plottingPanel_minimumX()%")
			.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"Fu\""))
			.setProperty("maximumX","max")
			.setProperty("minimumY","%_model._method_for_plottingPanel_minimumY()%")
			.setProperty("maximumY","max").getObject();
	// Plots the path of (fk, fu) as a connected blue line with norepeat set.
	trace = (InteractiveTrace) addElement(new ControlTrace(),"trace")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("x","fk")
			.setProperty("y","fu")
			.setProperty("color","BLUE")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("parent","plottingPanel").getObject();
	// Marks the current (fk, fu) point. pixelSize makes its 5 by 5 size count in screen pixels
	// instead of plot units.
	shape2 = (ElementShape) addElement(new ControlShape2D(),"shape2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("x","fk")
			.setProperty("y","fu")
			.setProperty("parent","plottingPanel")
			.setProperty("sizeX","5")
			.setProperty("sizeY","5")
			.setProperty("pixelSize","true").getObject();
	}

	/** Restores the constant properties of all elements and unblocks all variables */
	public void reset() {
		// Reapplies only properties written as fixed strings. Properties bound to model variables
		// or model methods, such as x, sizeX or the drawing bounds, are left to the normal update
		// cycle.
		getElement("drawingFrame")
			.setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
			.setProperty("visible","true");
		// Panels with no fixed properties to restore are only looked up.
		getElement("panel");
		getElement("buttonsPanel")
			.setProperty("borderType","LOWERED_ETCHED");
		getElement("playPauseButton")
			.setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
			.setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
		getElement("resetButton")
			.setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
		getElement("buttoninit")
			.setProperty("text",_simulation.translateString("View.buttoninit.text","\"init\""));
		getElement("panel2");
		// Slider ranges and formats are restored to the same values used in createControl; keep
		// the two places in step when changing a limit.
		getElement("slidermu")
			.setProperty("minimum","0.0")
			.setProperty("maximum","1.5")
			.setProperty("format",_simulation.translateString("View.slidermu.format","\"mu=0.00\""));
		getElement("sliderk")
			.setProperty("minimum","1.0")
			.setProperty("maximum","20.0")
			.setProperty("format",_simulation.translateString("View.sliderk.format","\"k=0.00\""));
		getElement("sliderm")
			.setProperty("minimum","0.5")
			.setProperty("maximum","2.0")
			.setProperty("format",_simulation.translateString("View.sliderm.format","\"m=0.00\""));
		getElement("panel4");
		getElement("bar")
			.setProperty("minimum","0.0")
			.setProperty("maximum","1.0")
			.setProperty("format",_simulation.translateString("View.bar.format","\"Fu=0.00\""));
		getElement("bar2")
			.setProperty("minimum","0.0")
			.setProperty("maximum","1.0")
			.setProperty("format",_simulation.translateString("View.bar2.format","\"Fk=0.00\""));
		getElement("panel3");
		getElement("drawingPanel")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("square","true");
		getElement("shape")
			.setProperty("style","RECTANGLE")
			.setProperty("lineColor","GRAY")
			.setProperty("fillColor","GRAY");
		getElement("base")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","SOUTH")
			.setProperty("lineColor","LIGHTGRAY")
			.setProperty("fillColor","LIGHTGRAY");
		getElement("image")
			.setProperty("imageFile",_simulation.translateString("View.image.imageFile","\"./_data/pointer.gif\""));
		getElement("spring")
			.setProperty("sizeY","0.0")
			.setProperty("enabledSize","ENABLED_X");
		getElement("arrowFk")
			.setProperty("sizeY","0");
		getElement("arrowfu")
			.setProperty("sizeY","0");
		getElement("plottingPanel")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("title",_simulation.translateString("View.plottingPanel.title","\"friction force (Y) vs external force (X)\""))
			.setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"Fk\""))
			.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"Fu\""));
		getElement("trace")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("color","BLUE");
		getElement("shape2")
			.setProperty("sizeX","5")
			.setProperty("sizeY","5")
			.setProperty("pixelSize","true");
		// Every variable flag is set back to true before super.reset(), so that the next
		// propagateValues() pushes every model value to the view again.
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__range_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__ymin_canBeChanged__ = true;
		__ymax_canBeChanged__ = true;
		__size_canBeChanged__ = true;
		__pi_canBeChanged__ = true;
		__stroke_canBeChanged__ = true;
		__npt_canBeChanged__ = true;
		__max_canBeChanged__ = true;
		__y0_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__vx_canBeChanged__ = true;
		__vy_canBeChanged__ = true;
		__L0_canBeChanged__ = true;
		__L_canBeChanged__ = true;
		__k_canBeChanged__ = true;
		__m_canBeChanged__ = true;
		__g_canBeChanged__ = true;
		__mu_canBeChanged__ = true;
		__fk_canBeChanged__ = true;
		__fu_canBeChanged__ = true;
		__fcst_canBeChanged__ = true;
		// The superclass reset runs last, after both the element properties and the flags have
		// been restored.
		super.reset();
	}

	// Variable declarations
	private boolean __t_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __range_canBeChanged__ = true;
	private boolean __xmin_canBeChanged__ = true;
	private boolean __xmax_canBeChanged__ = true;
	private boolean __ymin_canBeChanged__ = true;
	private boolean __ymax_canBeChanged__ = true;
	private boolean __size_canBeChanged__ = true;
	private boolean __pi_canBeChanged__ = true;
	private boolean __stroke_canBeChanged__ = true;
	private boolean __npt_canBeChanged__ = true;
	private boolean __max_canBeChanged__ = true;
	private boolean __y0_canBeChanged__ = true;
	private boolean __x_canBeChanged__ = true;
	private boolean __y_canBeChanged__ = true;
	private boolean __vx_canBeChanged__ = true;
	private boolean __vy_canBeChanged__ = true;
	private boolean __L0_canBeChanged__ = true;
	private boolean __L_canBeChanged__ = true;
	private boolean __k_canBeChanged__ = true;
	private boolean __m_canBeChanged__ = true;
	private boolean __g_canBeChanged__ = true;
	private boolean __mu_canBeChanged__ = true;
	private boolean __fk_canBeChanged__ = true;
	private boolean __fu_canBeChanged__ = true;
	private boolean __fcst_canBeChanged__ = true;
}
