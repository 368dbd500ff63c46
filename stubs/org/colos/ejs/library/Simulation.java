// Stand-in for the Easy Java Simulations runtime class org.colos.ejs.library.Simulation: joins a
// model to its view and animates it with a Swing timer on the event thread.
package org.colos.ejs.library;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

public class Simulation {
  protected VideoUtilClass videoUtil;
  public MoodleConnection eMersion;
  private Model model;
  private View view;
  private java.net.URL codebase;
  private boolean underEjs, autoplay;
  private int stepsPerDisplay = 1;
  private LocaleItem localeItem = LocaleItem.getLocaleItem(java.util.Locale.getDefault().toLanguageTag());
  // Each tick runs stepsPerDisplay model steps, then one view update
  private final javax.swing.Timer timer = new javax.swing.Timer(50, e -> {
    for (int i = 0; i < stepsPerDisplay; i++) model._step();
    view.update();
  });

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public void setCodebase(java.net.URL codebase) { this.codebase = codebase; }
  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  /** Frames a second */
  public void setFPS(int fps) { timer.setDelay(1000 / fps); }
  /** Model steps a frame */
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void reset() {
    pause();
    model._resetModel();
    model._initialize();
    view.reset();
    view.initialize();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    pause();
    model._initialize();
    view.initialize();
    view.update();
  }

  public void play() { timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  /** Shows the model's values at once */
  public void updateAfterModelAction() { view.update(); }

  /** The project ships no translations: gives the default, quotes kept */
  public String translateString(String key, String defaultValue) { return defaultValue; }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean save) {
    localeItem = item;
    setViewLocale();
  }

  /** Sets the view's texts in the current locale */
  protected void setViewLocale() {}

  /** The model's applet, or null */
  public LauncherApplet initEmersion() { return model._getApplet(); }
}
