/*
 * Sets up an Ejs simulation by wiring the model, its view, the frame rate, the initial reset and
 * the locale in the constructor. Only one user window, "drawingFrame", is reported by both the
 * window list and the main-window getter. setViewLocale pushes translated titles, labels and
 * number formats onto named view elements and then defers to the superclass. initEmersion extends
 * the inherited applet setup by opening a Moodle connection when the applet supplies a MoodleURL
 * parameter.
 */
package users.br.ahmed.users_ntnu_fkh_rocket_pkg;

class users_ntnu_fkh_rocketSimulation extends org.colos.ejs.library.Simulation {
  /**
  * Constructor
  **/
  public users_ntnu_fkh_rocketSimulation (users_ntnu_fkh_rocket _model, String viewName, java.awt.Frame _vframe, java.net.URL _codebase, boolean _disableAutoplayFirst) {
    videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    // If reading the osp_ejs system property throws, the simulation is treated as not running
    // under Ejs.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception e) { this.setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    _model._simulation = this ;
    // The view gets this simulation as its owner and is stored on both the model and this
    // simulation.
    setView(_model._view= new users_ntnu_fkh_rocketView (this,viewName,_vframe));
    // The drawing frame is captured only when the model runs as an applet.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches end with autoplay off; the flag only decides whether autoplay is switched off
    // before or after reset runs.
    if (_disableAutoplayFirst) { setAutoplay(false); reset(); }
    else { reset(); setAutoplay(false); }
    // An applet "locale" parameter wins; otherwise the current locale item is applied again.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
      setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    }
    else setLocaleItem(getLocaleItem(),false);
  }
  
  /**
  * Returns the list of user windows
  */
  public java.util.List<String> getWindowsList() {
    java.util.List<String> list = new java.util.ArrayList<String>();
    // This must stay in step with getMainWindow, which names the same single window.
    list.add("drawingFrame");
    return list;
  }
  /**
  * Returns the main window
  */
  public String getMainWindow() { return "drawingFrame"; }
  
  protected void setViewLocale() {
    // Each translatable property is looked up with a key of the form View.element.property and
    // passed the literal shown here alongside it.
    getView().getElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title","\"Frame\"")).setProperty("size",translateString("View.drawingFrame.size","\"707,499\""));
    // Elements with no translatable property are only fetched and left unchanged.
    getView().getElement("panel");
    getView().getElement("plottingPanel").setProperty("title",translateString("View.plottingPanel.title","\"x(t)\""));
    getView().getElement("trace");
    getView().getElement("plottingPanel2").setProperty("title",translateString("View.plottingPanel2.title","\"v(t)\""));
    getView().getElement("trace2");
    getView().getElement("panel3");
    getView().getElement("panel2");
    getView().getElement("resetButton").setProperty("text",translateString("View.resetButton.text","\"Reset\"")).setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getView().getElement("buttoninit").setProperty("text",translateString("View.buttoninit.text","\"Início\""));
    getView().getElement("playPauseButton").setProperty("textOn",translateString("View.playPauseButton.textOn","\"Iniciar\"")).setProperty("textOff",translateString("View.playPauseButton.textOff","\"Parar\""));
    getView().getElement("buttonsPanel");
    getView().getElement("sliderMratio").setProperty("format",translateString("View.sliderMratio.format","\"Raio=0.0\""));
    getView().getElement("slidermpratio").setProperty("format",translateString("View.slidermpratio.format","\"pratio=0.000\""));
    getView().getElement("slidermT").setProperty("format",translateString("View.slidermT.format","\"dmdt=0.000\""));
    getView().getElement("slidermT2").setProperty("format",translateString("View.slidermT2.format","\"T=0.0s\""));
    getView().getElement("slideru").setProperty("format",translateString("View.slideru.format","\"u=0.0\""));
    getView().getElement("sliderm").setProperty("format",translateString("View.sliderm.format","\"m=0.0\""));
    getView().getElement("panel4");
    getView().getElement("x").setProperty("format",translateString("View.x.format","\"x = 0.0\""));
    getView().getElement("time").setProperty("format",translateString("View.time.format","\"Tempo = 0.0\""));
    getView().getElement("vx").setProperty("format",translateString("View.vx.format","\"vx = 0.0\""));
    super.setViewLocale();
  }
  
  public org.colos.ejs.library.LauncherApplet initEmersion() {
    org.colos.ejs.library.LauncherApplet applet = super.initEmersion();
    if(applet != null) {
    String MoodleURL = applet.getParameter("MoodleURL");
    // The parameter is printed even when it is null.
    System.out.println("MoodleURL = "+MoodleURL);
    // Without a MoodleURL, eMersion keeps whatever the superclass set.
    if(MoodleURL != null) eMersion = new org.colos.ejs.library.MoodleConnection(applet,this);
    }
    return applet;
  }
  
}
