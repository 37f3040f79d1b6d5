/*
 * Builds and runs the spring-friction simulation. It links the model to a new view, captures the
 * main window when running as an applet, and sets the frame rate and steps per display. It then
 * resets the model and picks a locale. It also supplies the names of the view's windows and the
 * translated text and images for named view elements, and opens a Moodle connection when the
 * hosting applet provides every required parameter.
 */
package users.ntnu.fkh.springFriction20130728_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * A class to run the simulation.
 */

class springFriction20130728Simulation extends Simulation {

	/**
	 * The model's _simulation and _view fields are set before reset() runs. Both branches leave
	 * autoplay off; the flag only decides whether autoplay is turned off before or after the
	 * reset.
	 */
	public springFriction20130728Simulation(springFriction20130728 _model, String _viewName, Frame _parent, URL _codebase, boolean _autoReset) {
		videoUtil = new VideoUtilClass();
		try {
			// The osp_ejs system property must equal exactly "true". If reading it throws, for
			// example when system properties are blocked, the simulation is treated as not running
			// under EJS.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception exc) {
			setUnderEjs(false);
		}
		setCodebase(_codebase);
		setModel(_model);
		_model._simulation = this;
		// The view is built with this simulation and stored in the model's _view field in the same
		// expression, so the model can reach it afterwards.
		setView(_model._view = new springFriction20130728View(this, _viewName, _parent));
		if (_model._isApplet()) {
			_model._getApplet().captureWindow(_model, "drawingFrame");
		}
		setFPS(20);
		// The steps per display come from the model, while the frame rate stays fixed at 20.
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		if (_autoReset) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		recreateDescriptionPanel();
		// An applet "locale" parameter takes precedence. Otherwise the current locale item is
		// applied again so the view gets its translated properties.
		if (_model._getApplet() != null && _model._getApplet().getParameter("locale")!=null) {
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		} else {
			setLocaleItem(getLocaleItem(),false);
		}
	}

	/**
	 * Lists "drawingFrame" as the only window, matching getMainWindow.
	 */
	public List<String> getWindowsList() {
		List<String> windows = new ArrayList<String>();
		windows.add("drawingFrame"); // main view
		return windows;
	}
	public String getMainWindow() { return "drawingFrame"; }
	protected void setViewLocale() {
		// Each element is looked up by name, and translateString returns the text for the key or
		// the given default. Text defaults keep their embedded quotes, e.g. "\"Frame\"", while
		// image resource paths are unquoted. Lookups with no setProperty only fetch the element.
		getView().getConfigurableElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title", "\"Frame\"")) // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("size",translateString("View.drawingFrame.size", "\"970,278\"")) // $NON-NLS-1$ //$NON-NLS-2$
		;
		getView().getConfigurableElement("panel"); //$NON-NLS-1$
		getView().getConfigurableElement("buttonsPanel"); //$NON-NLS-1$
		getView().getConfigurableElement("playPauseButton").setProperty("imageOn",translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")) // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("imageOff",translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")) // $NON-NLS-1$ //$NON-NLS-2$
		;
		getView().getConfigurableElement("resetButton").setProperty("image",translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif")) // $NON-NLS-1$ //$NON-NLS-2$
		;
		getView().getConfigurableElement("buttoninit").setProperty("text",translateString("View.buttoninit.text", "\"init\"")) // $NON-NLS-1$ //$NON-NLS-2$
		;
		getView().getConfigurableElement("panel2"); //$NON-NLS-1$
		// A pattern such as "mu=0.00" shows the slider value to two decimals, e.g. mu=0.35.
		getView().getConfigurableElement("slidermu").setProperty("format",translateString("View.slidermu.format", "\"mu=0.00\"")) // $NON-NLS-1$ //$NON-NLS-2$
		;
		getView().getConfigurableElement("sliderk").setProperty("format",translateString("View.sliderk.format", "\"k=0.00\"")) // $NON-NLS-1$ //$NON-NLS-2$
		;
		getView().getConfigurableElement("sliderm").setProperty("format",translateString("View.sliderm.format", "\"m=0.00\"")) // $NON-NLS-1$ //$NON-NLS-2$
		;
		getView().getConfigurableElement("panel4"); //$NON-NLS-1$
		getView().getConfigurableElement("bar").setProperty("format",translateString("View.bar.format", "\"Fu=0.00\"")) // $NON-NLS-1$ //$NON-NLS-2$
		;
		getView().getConfigurableElement("bar2").setProperty("format",translateString("View.bar2.format", "\"Fk=0.00\"")) // $NON-NLS-1$ //$NON-NLS-2$
		;
		getView().getConfigurableElement("panel3"); //$NON-NLS-1$
		getView().getConfigurableElement("drawingPanel"); //$NON-NLS-1$
		getView().getConfigurableElement("shape"); //$NON-NLS-1$
		getView().getConfigurableElement("base"); //$NON-NLS-1$
		getView().getConfigurableElement("image").setProperty("imageFile",translateString("View.image.imageFile", "\"./_data/pointer.gif\"")) // $NON-NLS-1$ //$NON-NLS-2$
		;
		getView().getConfigurableElement("spring"); //$NON-NLS-1$
		getView().getConfigurableElement("arrowFk"); //$NON-NLS-1$
		getView().getConfigurableElement("arrowfu"); //$NON-NLS-1$
		getView().getConfigurableElement("plottingPanel").setProperty("title",translateString("View.plottingPanel.title", "\"friction force (Y) vs external force (X)\"")) // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("titleX",translateString("View.plottingPanel.titleX", "\"Fk\"")) // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("titleY",translateString("View.plottingPanel.titleY", "\"Fu\"")) // $NON-NLS-1$ //$NON-NLS-2$
		;
		getView().getConfigurableElement("trace"); //$NON-NLS-1$
		getView().getConfigurableElement("shape2"); //$NON-NLS-1$
		// The superclass locale handling runs only after these element properties have been set.
		super.setViewLocale();
	}
	// Code for eMersion connection:

	@Override
	public LauncherApplet initEmersion() {
	// If the superclass returns no applet, no connection is made and null is passed back.
	LauncherApplet applet = super.initEmersion();
	// connect to Moodle only when all required parameters are present
	if(applet != null && applet.getParameter("moodle_upload_file") != null
			&& applet.getParameter("ejsapp_id") != null && applet.getParameter("user_id") != null
			&& applet.getParameter("context_id") != null && applet.getParameter("language") != null
			&& applet.getParameter("username") != null) {
		// The connection is stored in the inherited eMersion field and is created only when all
		// six parameters are non-null.
		eMersion = new MoodleConnection(applet, this);
	}
	return applet;
	}

}
