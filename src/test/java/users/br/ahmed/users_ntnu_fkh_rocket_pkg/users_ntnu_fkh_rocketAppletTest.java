/*
 * Acts as an applet host: load hands a new applet an AppletStub whose getParameter reads a map,
 * then calls init(). The test expects the view to sit inside the applet, the locale and MoodleURL
 * parameters to reach the simulation, a launch to advance time, and an applet given no parameters
 * to keep the default locale with no connection.
 */
package users.br.ahmed.users_ntnu_fkh_rocket_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.MoodleConnection;
import org.junit.jupiter.api.Test;

/** An applet host's part: it gives the applet its parameters and calls init(). */
@SuppressWarnings("removal")
class users_ntnu_fkh_rocketAppletTest {

  /**
   * Apart from getParameter, every stub answer is fixed; a name absent from the map gives null, as
   * an unset applet parameter does.
   */
  private static users_ntnu_fkh_rocketApplet load(Map<String, String> parameters) {
    users_ntnu_fkh_rocketApplet applet = new users_ntnu_fkh_rocketApplet();
    applet.setStub(new java.applet.AppletStub() {
      public boolean isActive() { return true; }
      public java.net.URL getDocumentBase() { return null; }
      public java.net.URL getCodeBase() { return null; }
      public String getParameter(String name) { return parameters.get(name); }
      public java.applet.AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) {}
    });
    applet.init();
    return applet;
  }

  @Test
  void theSimulationRunsInsideTheApplet() throws Exception {
    users_ntnu_fkh_rocketApplet applet = load(Map.of("locale", "es", "MoodleURL", "http://localhost/moodle"));
    users_ntnu_fkh_rocket model = applet._model;
    users_ntnu_fkh_rocketView view = model._view;
    EventQueue.invokeAndWait(() -> {
      for (java.awt.Component element : new java.awt.Component[] { view.plottingPanel2, view.resetButton, view.sliderm, view.vx })
        assertTrue(SwingUtilities.isDescendingFrom(element, applet));
      assertFalse(((JFrame) view.drawingFrame).isVisible());
      assertEquals("es", model._simulation.getLocaleItem().getLocale().getLanguage());
      assertTrue(model._simulation.eMersion instanceof MoodleConnection);
      assertSame(applet, model._simulation.eMersion.applet);
      view.playPauseButton.doClick();
    });
    // Polls every 50 ms, for at most 30 seconds, until the launch reaches t = 0.5, which is five
    // steps of dt = 0.1.
    for (long end = System.currentTimeMillis() + 30000; model.t < 0.5; Thread.sleep(50))
      assertTrue(System.currentTimeMillis() < end, "the launch did not run");
    EventQueue.invokeAndWait(() -> model._simulation.pause());

    // Map.of() returns null for every name, so this applet should keep the default locale and get
    // no MoodleConnection.
    users_ntnu_fkh_rocketSimulation plain = load(Map.of())._model._simulation;
    assertEquals(java.util.Locale.getDefault(), plain.getLocaleItem().getLocale());
    assertNull(plain.eMersion);
  }
}
