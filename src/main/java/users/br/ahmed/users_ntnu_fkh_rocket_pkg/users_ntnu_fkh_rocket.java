package users.br.ahmed.users_ntnu_fkh_rocket_pkg;

import org.colos.ejs.library.LauncherApplet;

/**
 * A rocket of dry mass M starts at rest with propellant and burns it at a constant rate mrate,
 * ejecting it at speed u relative to the rocket, then coasts.
 */
public class users_ntnu_fkh_rocket extends org.colos.ejs.library.Model {
  /**
   * Gets the simulation that the constructor's new users_ntnu_fkh_rocketSimulation call creates.
   */
  public users_ntnu_fkh_rocketSimulation _simulation = null;
  public users_ntnu_fkh_rocketView _view = null;
  private LauncherApplet _applet = null;

// Variables
  public double range, xmin, xmax, ymin, ymax;
  public double t, dt, size, size2, stroke, pi;
  public int psize, ntrace;
  public double M; // dry mass
  public double m; // current mass
  public double mratio; // m0/M
  public double mpratio; // propellant part of m0
  public double prate; // part of m0 ejected a second
  public double mrate; // kg ejected a second
  public double mT; // burn time
  public double x, y, vx;
  public boolean init; // true until a run starts: the parameters may be changed
  public double u; // exhaust speed relative to the rocket

  public static void main(String[] args) {
    new users_ntnu_fkh_rocket();
  }

  public users_ntnu_fkh_rocket() { this(null); }

  public users_ntnu_fkh_rocket(LauncherApplet _applet) {
    this._applet = _applet;
    new users_ntnu_fkh_rocketSimulation(this, null, null, null, true);
  }

  public boolean _isApplet() { return _applet != null; }
  public LauncherApplet _getApplet() { return _applet; }
  public org.colos.ejs.library.View _getView() { return _view; }
  public int _getPreferredStepsPerDisplay() { return 1; }
  public void _onExit() { _simulation.pause(); }

  /**
   * Sets the defaults only. m, mpratio, prate and mrate are left to _initialize, which derives
   * them from M, mratio and mT.
   */
  public void _resetModel() {
    range = 100.0;
    xmin = 0.0;
    xmax = 100.0;
    ymin = -1.0;
    ymax = 1.0;
    t = 0.0;
    dt = 0.1;
    size = 1.0;
    size2 = 0.5;
    stroke = 2.0;
    pi = Math.PI;
    psize = 3;
    ntrace = 10000;
    M = 1.0;
    mratio = 2.0;
    mT = 10.0;
    x = 0.0;
    y = 0.0;
    vx = 0.0;
    init = true;
    u = 10.0;
  }

  /**
   * Starts a run again with the user's parameters. Only the state and the derived rates are set
   * again.
   */
  public void _initialize() {
    t = 0.0;
    x = 0.0;
    vx = 0.0;
    init = true;
    // Example with the defaults M=1, mratio=2, mT=10: m=2, mpratio=0.5, prate=0.05 and mrate=0.1
    // kg/s.
    _method_for_sliderMratio_dragaction(); // m = m0, and mpratio, prate, mrate from M, mratio, mT
  }

  /**
   * Solves dvx/dt = u*mrate/m, dm/dt = -mrate, dx/dt = vx exactly over the part of dt that burns
   * (no step takes m below M), then coasts for the rest of dt.
   */
  public void _step() {
    double burn = 0.0;
    if (m > M) {
      // Clamping m1 at M keeps the last step from burning past the dry mass. The step then burns
      // for only part of dt.
      double m1 = Math.max(M, m - mrate*dt), lnRatio = Math.log(m/m1);
      burn = (m - m1)/mrate;
      // This is the exact integral of vx over the burn: the integral of u*ln(m/(m - mrate*s)) ds
      // equals u*(burn - m1/mrate*ln(m/m1)).
      x += vx*burn + u*(burn - m1/mrate*lnRatio);
      // Rocket equation. With the defaults, burnout speed is 10*ln 2, about 6.93.
      vx += u*lnRatio;
      m = m1;
    }
    x += vx*(dt - burn);
    t += dt;
  }

  public java.awt.Stroke _method_for_trace_stroke() { return new java.awt.BasicStroke((float) stroke); }
  public java.awt.Stroke _method_for_trace2_stroke() { return new java.awt.BasicStroke((float) stroke); }
  public void _method_for_resetButton_action() { _simulation.reset(); }
  public void _method_for_buttoninit_action() { _simulation.initialize(); }
  /**
   * Inicio stays disabled until a run has started.
   */
  public boolean _method_for_buttoninit_enabled() { return !init; }

  public void _method_for_playPauseButton_actionOn() {
    init = false;
    _simulation.play();
  }

  public void _method_for_playPauseButton_actionOff() { _simulation.pause(); }

  public void _method_for_sliderMratio_dragaction() {
    // Example: mratio 2 gives 0.5. This keeps mrate*mT = m - M, so the burn ends exactly at mT.
    mpratio = 1.0 - 1.0/mratio;
    m = mratio*M;
    prate = mpratio/mT;
    mrate = prate*m;
  }

  public void _method_for_slidermpratio_dragaction() {
    // Capped at 0.99 so that 1 - mpratio never reaches 0. The cap holds mratio at 100 or below.
    mpratio = Math.min(mpratio, 0.99);
    mratio = 1.0/(1.0 - mpratio);
    _method_for_sliderMratio_dragaction();
  }

  public void _method_for_slidermT_dragaction() {
    // Keeps mpratio and prate fixed and derives the burn time from them.
    mT = mpratio/prate;
    mrate = prate*m;
  }

  public void _method_for_slidermT2_dragaction() {
    prate = mpratio/mT;
    mrate = prate*m;
  }

  /**
   * Changing M keeps mratio, so m scales with it.
   */
  public void _method_for_sliderm_dragaction() {
    m = mratio*M;
    mrate = prate*m;
  }
}
