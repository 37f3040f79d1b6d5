/*
 * Applet entry point that builds the model inside the page or its parent frame and forwards reset,
 * initialize and stop to it.
 */
package users.ntnu.fkh.springFriction20130728_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

//---------------------------------------------------------
// Applet springFriction20130728Applet
//---------------------------------------------------------

public class springFriction20130728Applet extends LauncherApplet {

	static {
		// Runs before any applet instance, so these tools are never loaded.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadDataTool       = false;
		OSPRuntime.loadExportTool     = false;
	}

	public springFriction20130728Applet () { super(); }

	public void init() {
		super.init();
		ResourceLoader.addAppletSearchPath("/users/ntnu/fkh/");
		// Add additional search paths to find resources, like images, etc.
		ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/");
		ResourceLoader.addSearchPath("users/ntnu/fkh/");

		// With a parent frame, the model's main window is named "drawingFrame" and placed in that
		// frame; otherwise neither a name nor a frame is given.
		if (getParentFrame()!=null) {
			_model = new springFriction20130728("drawingFrame", getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new springFriction20130728(null,null,getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion();
	}

	public void _reset() { _model._reset(); }

	public void _initialize() { _model._initialize(); }

	public void stop() { _model.getSimulation().onExit(); }

}
