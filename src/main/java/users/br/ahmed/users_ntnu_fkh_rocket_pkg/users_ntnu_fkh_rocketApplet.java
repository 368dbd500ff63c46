package users.br.ahmed.users_ntnu_fkh_rocket_pkg;

/**
 * The class an applet host loads: it starts the simulation inside the applet.
 */
public class users_ntnu_fkh_rocketApplet extends org.colos.ejs.library.LauncherApplet {
  public users_ntnu_fkh_rocket _model = null;

  @Override
  public void init() {
    // Passing the applet makes _isApplet true.
    _model = new users_ntnu_fkh_rocket(this);
    _model._simulation.initEmersion();
  }
}
