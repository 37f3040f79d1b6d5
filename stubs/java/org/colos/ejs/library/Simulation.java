// Stand-in of the simulation library's Simulation, written from this project's calls.
package org.colos.ejs.library;

import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.LocaleItem;

/** Runs a model: the run loop, reset and initialize, locale and the end of the run. */
public abstract class Simulation {
  private static String pathToLibrary;
  protected Object videoUtil;
  protected Object eMersion;
  private boolean underEjs, autoplay, ended;
  private URL codebase;
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private LocaleItem localeItem = LocaleItem.getLocaleItem(LocaleItem.DEFAULT);
  private final Timer timer = new Timer(50, e -> runFrame());

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  /** The library's own texts, from stubs/resources. */
  public static String getEjsString(String key) {
    try {
      return ResourceBundle.getBundle("org.colos.ejs.library.resources.ejs_res").getString(key);
    } catch (MissingResourceException exc) { return key; }
  }

  public void setUnderEjs(boolean b) { underEjs = b; }
  public void setCodebase(URL url) { codebase = url; }
  public void setModel(Model m) { model = m; }
  public Model getModel() { return model; }
  public void setView(View v) { view = v; }
  public View getView() { return view; }
  public void setFPS(int fps) { timer.setDelay(1000 / fps); }
  public void setStepsPerDisplay(int n) { stepsPerDisplay = n; }
  public void setAutoplay(boolean b) { autoplay = b; }

  /** One frame of the run loop: the model's steps, its constraints, then the view. */
  private void runFrame() {
    for (int i = 0; i < stepsPerDisplay && isPlaying(); i++) model._stepModel();
    model._updateModel();
    view.update();
  }

  public void play() { if (!ended) timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    model._updateModel();
    view.initialize();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.initialize();
    view.update();
  }

  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  /** The text for key in the model's bundle and the current locale, else def. */
  public String translateString(String key, String def) {
    String text = Model.__translatorUtil == null ? null : Model.__translatorUtil.getString(key, localeItem);
    return text != null ? text : def;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean rebuild) {
    if (item == null) return;
    localeItem = item;
    setViewLocale();
  }

  /** The subclass re-applies its texts, then calls this to refresh the view. */
  protected void setViewLocale() { view.update(); }

  /** This model registers no description pages, so there is nothing to rebuild. */
  public void recreateDescriptionPanel() { }

  /** main's options are read by the model's _common_initialization; none is left for here. */
  public void processArguments(String[] args) { }

  public LauncherApplet initEmersion() { return model._getApplet(); }

  public void setEnded() { ended = true; pause(); }

  public void onExit() {
    pause();
    model._freeMemory();
    if (view instanceof EjsControl) ((EjsControl) view).dispose();
  }
}
