/*
 * Builds the Swing window for a simulation model and keeps its named view variables in step with
 * the model's fields in both directions. The constructor links model and view, resets the model
 * and creates every control on the event dispatch thread, then registers one listener per variable
 * that runs apply with that variable's name. propagateValues copies model fields into the view
 * variables, and read copies one named view variable back into the model. blockVariable pauses
 * propagation of one variable until read reopens it or reset reopens them all.
 */
package users.br.ahmed.users_ntnu_fkh_rocket_pkg;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JProgressBarDouble;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Extends EjsControl, so elements are added by name and looked up again with getElement; the
 * public fields keep the Swing objects that createControl gets back from each added element.
 */
class users_ntnu_fkh_rocketView extends EjsControl implements View {
  
// Variable declarations
  private users_ntnu_fkh_rocketSimulation _simulation = null;
  /**
   * Cast from simulation.getModel() in the constructor; read and propagateValues access its fields
   * directly, so every name handled there must exist as a field on this model.
   */
  private users_ntnu_fkh_rocket _model = null;
  /**
   * Holds the main window; createControl fills it and every field below it, so they stay null
   * until that method has run.
   */
  public java.awt.Component drawingFrame;
  public JPanel panel;
  public PlottingPanel2D plottingPanel;
  public InteractiveTrace trace;
  public PlottingPanel2D plottingPanel2;
  public InteractiveTrace trace2;
  public JPanel panel3;
  public JPanel panel2;
  public JButton resetButton;
  public JButton buttoninit;
  public JButton playPauseButton;
  public JPanel buttonsPanel;
  public JSliderDouble sliderMratio;
  public JSliderDouble slidermpratio;
  public JSliderDouble slidermT;
  public JSliderDouble slidermT2;
  public JSliderDouble slideru;
  public JSliderDouble sliderm;
  public JPanel panel4;
  public JProgressBarDouble x;
  public JProgressBarDouble time;
  public JProgressBarDouble vx;

// View variables that can be modified
  private boolean __range_canBeChanged__ = true;
  /**
   * Each flag gates one variable in propagateValues: true lets the model value be pushed into the
   * view, blockVariable sets it false, and read or reset sets it true again. All start true, so
   * nothing is blocked at construction.
   */
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __size2_canBeChanged__ = true;
  private boolean __stroke_canBeChanged__ = true;
  private boolean __pi_canBeChanged__ = true;
  private boolean __psize_canBeChanged__ = true;
  private boolean __ntrace_canBeChanged__ = true;
  private boolean __M_canBeChanged__ = true;
  private boolean __m_canBeChanged__ = true;
  private boolean __mratio_canBeChanged__ = true;
  private boolean __mpratio_canBeChanged__ = true;
  private boolean __prate_canBeChanged__ = true;
  private boolean __mrate_canBeChanged__ = true;
  private boolean __mT_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __init_canBeChanged__ = true;
  private boolean __u_canBeChanged__ = true;

// Constructor
  public users_ntnu_fkh_rocketView(users_ntnu_fkh_rocketSimulation simulation, String name, java.awt.Frame frame) {
    // The superclass gets the simulation, the name and the parent frame before any element exists;
    // the model is fetched only after this call.
    super(simulation, name, frame);
    _simulation = simulation;
    // If getModel() returns another type, this cast throws ClassCastException and no view is
    // built.
    _model = (users_ntnu_fkh_rocket) simulation.getModel();
    // Gives the model a back reference to this view, set before the model reset and the control
    // creation below.
    _model._view = this;
    
    // Add targets for the linked elements. Either _simulation or _model. 
    addTarget("_simulation", _simulation);
    // Action and property strings such as "_model._method_for_resetButton_action()" name their
    // receiver by these target names, so the strings and the names here must match.
    addTarget("_model", _model);
    
    // Reset the model
    _model._resetModel();
    
    // Build the user interface 
    initialize();
    // Do not update while creating the controls
    setUpdateSimulation(false);
    // Set the codebase for loading resources in case of jnlp 
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } 
    catch(Exception e) {} 
    // Runs while simulation updates are switched off by setUpdateSimulation(false) above, so this
    // pass touches only the view side.
    update(); // This updates the View elements
    // Swing components should be built on the event dispatch thread, so createControl runs
    // directly when already on it and is otherwise handed to it.
    if(java.awt.EventQueue.isDispatchThread())
      createControl();
    else {
      // invokeAndWait blocks until createControl finishes, so the update and listener setup below
      // see the finished elements. If creation throws, the exception is only printed and
      // construction goes on with whatever elements were added.
      try {
        java.awt.EventQueue.invokeAndWait(new Runnable() {
              public void run() { createControl(); }
      });
      } 
      catch(java.lang.reflect.InvocationTargetException e) {e.printStackTrace();}
      catch(java.lang.InterruptedException e) {e.printStackTrace(); }
    }
    
    // Called only after createControl has returned, once every element exists.
    addElementsMenuEntries();
    
    // This second update runs with all controls present; simulation updates are switched back on
    // only after it.
    update();
    setUpdateSimulation(true);
    // Each listener runs the script "apply(name)" for its variable; the names must match those
    // used in read, propagateValues and blockVariable, or changes to that variable are not
    // handled.
    addListener("range", "apply(\"range\")");
    addListener("xmin", "apply(\"xmin\")");
    addListener("xmax", "apply(\"xmax\")");
    addListener("ymin", "apply(\"ymin\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("size", "apply(\"size\")");
    addListener("size2", "apply(\"size2\")");
    addListener("stroke", "apply(\"stroke\")");
    addListener("pi", "apply(\"pi\")");
    addListener("psize", "apply(\"psize\")");
    addListener("ntrace", "apply(\"ntrace\")");
    addListener("M", "apply(\"M\")");
    addListener("m", "apply(\"m\")");
    addListener("mratio", "apply(\"mratio\")");
    addListener("mpratio", "apply(\"mpratio\")");
    addListener("prate", "apply(\"prate\")");
    addListener("mrate", "apply(\"mrate\")");
    addListener("mT", "apply(\"mT\")");
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("vx", "apply(\"vx\")");
    addListener("init", "apply(\"init\")");
    addListener("u", "apply(\"u\")");
  }
// empty read method
  public void read() {}


// Reads the named View variable into the Model and lets it be propagated again
  public void read(String _n) {
    // Every test is a separate if rather than an else-if, so a name falls through all the tests; a
    // name that matches none, or a null name, changes nothing because the literal's equals returns
    // false.
    if("range".equals(_n)) {
      _model.range = getDouble("range");
      // Setting the flag back to true undoes blockVariable. Example: after blockVariable("range"),
      // propagateValues skips "range"; read("range") then copies the view value into _model.range
      // and lets the next propagateValues push it out again.
      __range_canBeChanged__ =true;
    }
    if("xmin".equals(_n)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ =true;
    }
    if("xmax".equals(_n)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ =true;
    }
    if("ymin".equals(_n)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ =true;
    }
    if("ymax".equals(_n)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ =true;
    }
    if("t".equals(_n)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ =true;
    }
    if("dt".equals(_n)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ =true;
    }
    if("size".equals(_n)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ =true;
    }
    if("size2".equals(_n)) {
      _model.size2 = getDouble("size2");
      __size2_canBeChanged__ =true;
    }
    if("stroke".equals(_n)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ =true;
    }
    if("pi".equals(_n)) {
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ =true;
    }
    if("psize".equals(_n)) {
      // psize and ntrace are read with getInt and init with getBoolean; every other variable here
      // is read with getDouble.
      _model.psize = getInt("psize");
      __psize_canBeChanged__ =true;
    }
    if("ntrace".equals(_n)) {
      _model.ntrace = getInt("ntrace");
      __ntrace_canBeChanged__ =true;
    }
    if("M".equals(_n)) {
      _model.M = getDouble("M");
      __M_canBeChanged__ =true;
    }
    if("m".equals(_n)) {
      _model.m = getDouble("m");
      __m_canBeChanged__ =true;
    }
    if("mratio".equals(_n)) {
      _model.mratio = getDouble("mratio");
      __mratio_canBeChanged__ =true;
    }
    if("mpratio".equals(_n)) {
      _model.mpratio = getDouble("mpratio");
      __mpratio_canBeChanged__ =true;
    }
    if("prate".equals(_n)) {
      _model.prate = getDouble("prate");
      __prate_canBeChanged__ =true;
    }
    if("mrate".equals(_n)) {
      _model.mrate = getDouble("mrate");
      __mrate_canBeChanged__ =true;
    }
    if("mT".equals(_n)) {
      _model.mT = getDouble("mT");
      __mT_canBeChanged__ =true;
    }
    if("x".equals(_n)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ =true;
    }
    if("y".equals(_n)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ =true;
    }
    if("vx".equals(_n)) {
      _model.vx = getDouble("vx");
      __vx_canBeChanged__ =true;
    }
    if("init".equals(_n)) {
      // init is also the value of the "enabled" property of every slider, so reading it back
      // decides whether those sliders can be used.
      _model.init = getBoolean("init");
      __init_canBeChanged__ =true;
    }
    if("u".equals(_n)) {
      _model.u = getDouble("u");
      __u_canBeChanged__ =true;
    }
  }

// Writes the Model values into the View variables that are not blocked
  @Override
  public void propagateValues() {
    // These two simulation states are written on every call and never blocked; playPauseButton
    // takes its state from _isPaused, so it follows the simulation even when started or stopped
    // from outside.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // A false flag skips only its own variable; the others are still written, in the same fixed
    // order as the listeners.
    if(__range_canBeChanged__) setValue("range", _model.range); 
    if(__xmin_canBeChanged__) setValue("xmin", _model.xmin); 
    if(__xmax_canBeChanged__) setValue("xmax", _model.xmax); 
    if(__ymin_canBeChanged__) setValue("ymin", _model.ymin); 
    if(__ymax_canBeChanged__) setValue("ymax", _model.ymax); 
    if(__t_canBeChanged__) setValue("t", _model.t); 
    if(__dt_canBeChanged__) setValue("dt", _model.dt); 
    if(__size_canBeChanged__) setValue("size", _model.size); 
    if(__size2_canBeChanged__) setValue("size2", _model.size2); 
    if(__stroke_canBeChanged__) setValue("stroke", _model.stroke); 
    if(__pi_canBeChanged__) setValue("pi", _model.pi); 
    if(__psize_canBeChanged__) setValue("psize", _model.psize); 
    if(__ntrace_canBeChanged__) setValue("ntrace", _model.ntrace); 
    if(__M_canBeChanged__) setValue("M", _model.M); 
    if(__m_canBeChanged__) setValue("m", _model.m); 
    if(__mratio_canBeChanged__) setValue("mratio", _model.mratio); 
    if(__mpratio_canBeChanged__) setValue("mpratio", _model.mpratio); 
    if(__prate_canBeChanged__) setValue("prate", _model.prate); 
    if(__mrate_canBeChanged__) setValue("mrate", _model.mrate); 
    if(__mT_canBeChanged__) setValue("mT", _model.mT); 
    if(__x_canBeChanged__) setValue("x", _model.x); 
    if(__y_canBeChanged__) setValue("y", _model.y); 
    if(__vx_canBeChanged__) setValue("vx", _model.vx); 
    if(__init_canBeChanged__) setValue("init", _model.init); 
    if(__u_canBeChanged__) setValue("u", _model.u); 
  }

// Stops propagating the named Model variable into the View until it is read back
  public void blockVariable(String _n) {
    // Unknown names are ignored and blocking an already blocked variable changes nothing; only
    // read for the same name or reset clears the block.
    if("range".equals(_n)) __range_canBeChanged__ = false;
    if("xmin".equals(_n)) __xmin_canBeChanged__ = false;
    if("xmax".equals(_n)) __xmax_canBeChanged__ = false;
    if("ymin".equals(_n)) __ymin_canBeChanged__ = false;
    if("ymax".equals(_n)) __ymax_canBeChanged__ = false;
    if("t".equals(_n)) __t_canBeChanged__ = false;
    if("dt".equals(_n)) __dt_canBeChanged__ = false;
    if("size".equals(_n)) __size_canBeChanged__ = false;
    if("size2".equals(_n)) __size2_canBeChanged__ = false;
    if("stroke".equals(_n)) __stroke_canBeChanged__ = false;
    if("pi".equals(_n)) __pi_canBeChanged__ = false;
    if("psize".equals(_n)) __psize_canBeChanged__ = false;
    if("ntrace".equals(_n)) __ntrace_canBeChanged__ = false;
    if("M".equals(_n)) __M_canBeChanged__ = false;
    if("m".equals(_n)) __m_canBeChanged__ = false;
    if("mratio".equals(_n)) __mratio_canBeChanged__ = false;
    if("mpratio".equals(_n)) __mpratio_canBeChanged__ = false;
    if("prate".equals(_n)) __prate_canBeChanged__ = false;
    if("mrate".equals(_n)) __mrate_canBeChanged__ = false;
    if("mT".equals(_n)) __mT_canBeChanged__ = false;
    if("x".equals(_n)) __x_canBeChanged__ = false;
    if("y".equals(_n)) __y_canBeChanged__ = false;
    if("vx".equals(_n)) __vx_canBeChanged__ = false;
    if("init".equals(_n)) __init_canBeChanged__ = false;
    if("u".equals(_n)) __u_canBeChanged__ = false;
  }

// Creation of the visual elements
  private void createControl() {
    // An invisible 100 by 100 frame added before the main window; like the main window it has
    // waitForReset set to true.
    addElement(new ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset", "true").setProperty("visible", "false")
      .setProperty("background", "green").setProperty("size", "100,100");
    // Every element in this method sets "_ejs_SecondAction_" to updateAfterModelAction(). Values
    // wrapped in escaped quotes, such as the title, are literal text passed through
    // translateString with a key, while bare values such as "t" or "ntrace" name view variables.
    // Closing this window calls _model._onExit().
    this.drawingFrame = (java.awt.Component) addElement(new ControlFrame(), "drawingFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true").setProperty("onExit", "_model._onExit()")
      .setProperty("waitForReset", "true")
      .setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\""))
      .setProperty("layout", "border").setProperty("visible", "true")
      .setProperty("location", "129,9")
      .setProperty("size", _simulation.translateString("View.drawingFrame.size", "\"707,499\""))
      .setProperty("background", "64,64,0").getObject();
    // Placed in the center of the main window with HBOX layout, so the two plotting panels added
    // next sit side by side.
    this.panel = (JPanel) addElement(new ControlPanel(), "panel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center").setProperty("parent", "drawingFrame")
      .setProperty("layout", "HBOX").getObject();
    this.plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "plottingPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel").setProperty("autoscaleX", "true")
      .setProperty("autoscaleY", "true")
      .setProperty("title", _simulation.translateString("View.plottingPanel.title", "\"x(t)\""))
      .setProperty("interiorBackground", "128,192,0").setProperty("foreground", "192,128,0").getObject();
    // Plots view variable "x" against "t"; the number of points it remembers comes from the
    // variable "ntrace", and the stroke is recomputed by a model method, as the percent-wrapped
    // value shows.
    this.trace = (InteractiveTrace) addElement(new ControlTrace(), "trace")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel").setProperty("x", "t")
      .setProperty("y", "x").setProperty("memory", "ntrace")
      .setProperty("memorycolor", "LIGHTGRAY").setProperty("norepeat", "true")
      .setProperty("connected", "true").setProperty("color", "128,0,255")
      .setProperty("stroke", "%_model._method_for_trace_stroke()%").getObject();
    // Same axes settings, colors and autoscaling as plottingPanel; only the title and the trace it
    // holds differ.
    this.plottingPanel2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "plottingPanel2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel").setProperty("autoscaleX", "true")
      .setProperty("autoscaleY", "true")
      .setProperty("title", _simulation.translateString("View.plottingPanel2.title", "\"v(t)\""))
      .setProperty("interiorBackground", "128,192,0").setProperty("foreground", "192,128,0").getObject();
    // Same settings as trace except the vertical value, which comes from "vx", and its own stroke
    // method.
    this.trace2 = (InteractiveTrace) addElement(new ControlTrace(), "trace2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel2").setProperty("x", "t")
      .setProperty("y", "vx").setProperty("memory", "ntrace")
      .setProperty("memorycolor", "LIGHTGRAY").setProperty("norepeat", "true")
      .setProperty("connected", "true").setProperty("color", "128,0,255")
      .setProperty("stroke", "%_model._method_for_trace2_stroke()%").getObject();
    // Takes the south edge of the main window; its border layout places the buttons on the east,
    // the sliders in the center and the bars on the south.
    this.panel3 = (JPanel) addElement(new ControlPanel(), "panel3")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south").setProperty("parent", "drawingFrame")
      .setProperty("layout", "border").getObject();
    // Holds resetButton, buttoninit and playPauseButton, which name it as their parent.
    this.panel2 = (JPanel) addElement(new ControlPanel(), "panel2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east").setProperty("parent", "panel3")
      .setProperty("layout", "GRID:0,1,0,0").setProperty("background", "DARKGRAY")
      .setProperty("foreground", "200,220,208").getObject();
    // Clicking calls _model._method_for_resetButton_action(); both the label and the image path go
    // through translateString, so each can be replaced by a translation key.
    this.resetButton = (JButton) addElement(new ControlButton(), "resetButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel2")
      .setProperty("text", _simulation.translateString("View.resetButton.text", "\"Reset\""))
      .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("action", "_model._method_for_resetButton_action()").getObject();
    // Its enabled state is not a fixed value but the result of a model method, recomputed like the
    // trace strokes.
    this.buttoninit = (JButton) addElement(new ControlButton(), "buttoninit")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel2")
      .setProperty("text", _simulation.translateString("View.buttoninit.text", "\"In\u00EDcio\""))
      .setProperty("enabled", "%_model._method_for_buttoninit_enabled()%")
      .setProperty("action", "_model._method_for_buttoninit_action()").getObject();
    // Bound to "_isPaused": which label is shown and which model method a click calls depend on
    // that variable, which propagateValues refreshes from the simulation.
    this.playPauseButton = (JButton) addElement(new ControlTwoStateButton(), "playPauseButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel2").setProperty("variable", "_isPaused")
      .setProperty("textOn", _simulation.translateString("View.playPauseButton.textOn", "\"Iniciar\""))
      .setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()")
      .setProperty("textOff", _simulation.translateString("View.playPauseButton.textOff", "\"Parar\""))
      .setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()").getObject();
    // Holds the six sliders added next, each of whose "enabled" property is bound to the variable
    // "init", so they can be moved only while init is true.
    this.buttonsPanel = (JPanel) addElement(new ControlPanel(), "buttonsPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center").setProperty("parent", "panel3")
      .setProperty("layout", "GRID:2,0,0,0").setProperty("borderType", "LOWERED_ETCHED")
      .setProperty("background", "DARKGRAY").setProperty("foreground", "YELLOW").getObject();
    // Bound to "mratio" with a range of 2 to 100 and a start value equal to the minimum; dragging
    // calls a model method.
    this.sliderMratio = (JSliderDouble) addElement(new ControlSlider(), "sliderMratio")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel").setProperty("variable", "mratio")
      .setProperty("value", "2.0").setProperty("minimum", "2.0")
      .setProperty("maximum", "100.0")
      .setProperty("format", _simulation.translateString("View.sliderMratio.format", "\"Raio=0.0\""))
      .setProperty("ticks", "50").setProperty("closest", "true")
      .setProperty("enabled", "init")
      .setProperty("dragaction", "_model._method_for_sliderMratio_dragaction()").getObject();
    // Bound to "mpratio" over 0 to 1, starting at 0.49999; reset sets this start value again.
    this.slidermpratio = (JSliderDouble) addElement(new ControlSlider(), "slidermpratio")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel").setProperty("variable", "mpratio")
      .setProperty("value", "0.49999").setProperty("minimum", "0.0")
      .setProperty("maximum", "1.0")
      .setProperty("format", _simulation.translateString("View.slidermpratio.format", "\"pratio=0.000\""))
      .setProperty("enabled", "init")
      .setProperty("dragaction", "_model._method_for_slidermpratio_dragaction()").getObject();
    // Despite its name this slider is bound to "prate", over 0.001 to 0.1; slidermT2 below is the
    // one bound to "mT".
    this.slidermT = (JSliderDouble) addElement(new ControlSlider(), "slidermT")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel").setProperty("variable", "prate")
      .setProperty("minimum", "0.001").setProperty("maximum", "0.1")
      .setProperty("format", _simulation.translateString("View.slidermT.format", "\"dmdt=0.000\""))
      .setProperty("enabled", "init")
      .setProperty("dragaction", "_model._method_for_slidermT_dragaction()").getObject();
    // Bound to "mT" over 10 to 1000.
    this.slidermT2 = (JSliderDouble) addElement(new ControlSlider(), "slidermT2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel").setProperty("variable", "mT")
      .setProperty("minimum", "10.0").setProperty("maximum", "1000.0")
      .setProperty("format", _simulation.translateString("View.slidermT2.format", "\"T=0.0s\""))
      .setProperty("enabled", "init")
      .setProperty("dragaction", "_model._method_for_slidermT2_dragaction()").getObject();
    // Bound to "u" over 1 to 100; it is the only slider here with no dragaction, so dragging it
    // calls no model method.
    this.slideru = (JSliderDouble) addElement(new ControlSlider(), "slideru")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel").setProperty("variable", "u")
      .setProperty("minimum", "1.0").setProperty("maximum", "100.0")
      .setProperty("format", _simulation.translateString("View.slideru.format", "\"u=0.0\""))
      .setProperty("enabled", "init").getObject();
    // Bound to "M", not "m", over 1 to 10.
    this.sliderm = (JSliderDouble) addElement(new ControlSlider(), "sliderm")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel").setProperty("variable", "M")
      .setProperty("minimum", "1.0").setProperty("maximum", "10.0")
      .setProperty("format", _simulation.translateString("View.sliderm.format", "\"m=0.0\""))
      .setProperty("enabled", "init")
      .setProperty("dragaction", "_model._method_for_sliderm_dragaction()").getObject();
    // Takes the south edge of panel3 and lines up the three bars below in a row.
    this.panel4 = (JPanel) addElement(new ControlPanel(), "panel4")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south").setProperty("parent", "panel3")
      .setProperty("layout", "HBOX").setProperty("foreground", "192,128,0").getObject();
    // Bar bound to "x" with a minimum of 0.0; no maximum is set for it or for the two bars below.
    this.x = (JProgressBarDouble) addElement(new ControlBar(), "x")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel4").setProperty("variable", "x")
      .setProperty("minimum", "0.0")
      .setProperty("format", _simulation.translateString("View.x.format", "\"x = 0.0\""))
      .setProperty("orientation", "HORIZONTAL").getObject();
    // Bar bound to "t"; its element name is "time", not the variable name.
    this.time = (JProgressBarDouble) addElement(new ControlBar(), "time")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel4").setProperty("variable", "t")
      .setProperty("minimum", "0.0")
      .setProperty("format", _simulation.translateString("View.time.format", "\"Tempo = 0.0\""))
      .setProperty("orientation", "HORIZONTAL").getObject();
    // Bar bound to "vx" under the same element name.
    this.vx = (JProgressBarDouble) addElement(new ControlBar(), "vx")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel4").setProperty("variable", "vx")
      .setProperty("minimum", "0.0")
      .setProperty("format", _simulation.translateString("View.vx.format", "\"vx = 0.0\""))
      .setProperty("orientation", "HORIZONTAL").getObject();
  }

  /**
   * Sets constant properties back to their creation values but leaves bindings, actions, parents,
   * enabled expressions and the main window's size and location alone.
   */
  @Override
  public void reset() {
    // Each getElement looks up an element by the name createControl gave it, so renaming an
    // element there must be repeated here.
    getElement("drawingFrame")
      .setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\""))
      .setProperty("visible", "true").setProperty("background", "64,64,0");
    getElement("panel");
    getElement("plottingPanel")
      .setProperty("autoscaleX", "true").setProperty("autoscaleY", "true")
      .setProperty("title", _simulation.translateString("View.plottingPanel.title", "\"x(t)\""))
      .setProperty("interiorBackground", "128,192,0").setProperty("foreground", "192,128,0");
    getElement("trace")
      .setProperty("memorycolor", "LIGHTGRAY").setProperty("norepeat", "true")
      .setProperty("connected", "true").setProperty("color", "128,0,255");
    getElement("plottingPanel2")
      .setProperty("autoscaleX", "true").setProperty("autoscaleY", "true")
      .setProperty("title", _simulation.translateString("View.plottingPanel2.title", "\"v(t)\""))
      .setProperty("interiorBackground", "128,192,0").setProperty("foreground", "192,128,0");
    getElement("trace2")
      .setProperty("memorycolor", "LIGHTGRAY").setProperty("norepeat", "true")
      .setProperty("connected", "true").setProperty("color", "128,0,255");
    getElement("panel3");
    getElement("panel2")
      .setProperty("background", "DARKGRAY").setProperty("foreground", "200,220,208");
    getElement("resetButton")
      .setProperty("text", _simulation.translateString("View.resetButton.text", "\"Reset\""))
      .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"));
    getElement("buttoninit")
      .setProperty("text", _simulation.translateString("View.buttoninit.text", "\"In\u00EDcio\""));
    getElement("playPauseButton")
      .setProperty("textOn", _simulation.translateString("View.playPauseButton.textOn", "\"Iniciar\""))
      .setProperty("textOff", _simulation.translateString("View.playPauseButton.textOff", "\"Parar\""));
    getElement("buttonsPanel")
      .setProperty("borderType", "LOWERED_ETCHED").setProperty("background", "DARKGRAY")
      .setProperty("foreground", "YELLOW");
    // Resets the two sliders that have a fixed start value to that value, along with their ranges,
    // formats and tick settings.
    getElement("sliderMratio")
      .setProperty("value", "2.0").setProperty("minimum", "2.0")
      .setProperty("maximum", "100.0")
      .setProperty("format", _simulation.translateString("View.sliderMratio.format", "\"Raio=0.0\""))
      .setProperty("ticks", "50").setProperty("closest", "true");
    getElement("slidermpratio")
      .setProperty("value", "0.49999").setProperty("minimum", "0.0")
      .setProperty("maximum", "1.0")
      .setProperty("format", _simulation.translateString("View.slidermpratio.format", "\"pratio=0.000\""));
    // Ranges and formats are set again for the remaining sliders; none of them has a start value
    // to restore.
    getElement("slidermT")
      .setProperty("minimum", "0.001").setProperty("maximum", "0.1")
      .setProperty("format", _simulation.translateString("View.slidermT.format", "\"dmdt=0.000\""));
    getElement("slidermT2")
      .setProperty("minimum", "10.0").setProperty("maximum", "1000.0")
      .setProperty("format", _simulation.translateString("View.slidermT2.format", "\"T=0.0s\""));
    getElement("slideru")
      .setProperty("minimum", "1.0").setProperty("maximum", "100.0")
      .setProperty("format", _simulation.translateString("View.slideru.format", "\"u=0.0\""));
    getElement("sliderm")
      .setProperty("minimum", "1.0").setProperty("maximum", "10.0")
      .setProperty("format", _simulation.translateString("View.sliderm.format", "\"m=0.0\""));
    getElement("panel4")
      .setProperty("foreground", "192,128,0");
    // The bars get back their minimum, format and horizontal orientation.
    getElement("x")
      .setProperty("minimum", "0.0")
      .setProperty("format", _simulation.translateString("View.x.format", "\"x = 0.0\""))
      .setProperty("orientation", "HORIZONTAL");
    getElement("time")
      .setProperty("minimum", "0.0")
      .setProperty("format", _simulation.translateString("View.time.format", "\"Tempo = 0.0\""))
      .setProperty("orientation", "HORIZONTAL");
    getElement("vx")
      .setProperty("minimum", "0.0")
      .setProperty("format", _simulation.translateString("View.vx.format", "\"vx = 0.0\""))
      .setProperty("orientation", "HORIZONTAL");
    // Every block is cleared before super.reset() runs, so no variable stays blocked after a reset
    // even if read was never called for it.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __psize_canBeChanged__ = true;
    __ntrace_canBeChanged__ = true;
    __M_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __mratio_canBeChanged__ = true;
    __mpratio_canBeChanged__ = true;
    __prate_canBeChanged__ = true;
    __mrate_canBeChanged__ = true;
    __mT_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __init_canBeChanged__ = true;
    __u_canBeChanged__ = true;
    super.reset();
  }
}
