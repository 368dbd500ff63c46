/*
 * Drives the rocket program through its own Swing controls. Each test builds a standalone model
 * with a fresh window, moves sliders and clicks buttons on the event thread, then polls until the
 * animation timer has advanced far enough. Expected speeds come from the burnout speed u·ln(m0/M),
 * which _step reaches exactly. Teardown pauses the timer and disposes the window so that no run
 * carries into the next test.
 */
package users.br.ahmed.users_ntnu_fkh_rocket_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The jobs of the rocket simulation, done as a user does them: clicks and slider moves. */
class users_ntnu_fkh_rocketTest {
  private users_ntnu_fkh_rocket _model;
  private users_ntnu_fkh_rocketView _view;

  @BeforeEach
  void start() {
    _model = new users_ntnu_fkh_rocket(); // as main does
    _view = _model._view;
  }

  @AfterEach
  void close() throws Exception {
    onEdt(() -> {
      _model._simulation.pause();
      ((JFrame) _view.drawingFrame).dispose();
    });
  }

  /**
   * EventQueue.invokeAndWait throws when called from the event thread, so these helpers are for
   * the test thread only; a failed assertion inside the action comes back wrapped and still fails
   * the test.
   */
  private static void onEdt(Runnable action) throws Exception { EventQueue.invokeAndWait(action); }

  private static boolean holds(BooleanSupplier condition) throws Exception {
    boolean[] result = new boolean[1];
    onEdt(() -> result[0] = condition.getAsBoolean());
    return result[0];
  }

  private static void waitFor(BooleanSupplier condition) throws Exception {
    for (long end = System.currentTimeMillis() + 30000; !holds(condition); Thread.sleep(50))
      assertTrue(System.currentTimeMillis() < end, "timed out");
  }

  private static void click(JButton button) throws Exception { onEdt(() -> button.doClick()); }

  /** Moves the knob as a user does, to the position of the value */
  private static void move(JSliderDouble slider, double value, double minimum, double maximum) throws Exception {
    // Assumes the slider's own minimum is 0 and maps the value's fraction of [minimum, maximum]
    // onto its ticks, rounded. For example, with 1000 ticks, u = 50 on [1, 100] lands on tick
    // round(494.95) = 495.
    onEdt(() -> slider.setValue((int) Math.round((value - minimum) / (maximum - minimum) * slider.getMaximum())));
  }

  private static String shown(JSliderDouble slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }

  /**
   * The tests expect a cleared trace to span no width or height, which makes this false after
   * Reset or Início.
   */
  private boolean plotted() {
    return _view.trace.getBounds().getWidth() > 0 && _view.trace2.getBounds().getHeight() > 0;
  }

  @Test
  void startShowsTheDefaults() throws Exception {
    onEdt(() -> {
      JFrame frame = (JFrame) _view.drawingFrame;
      assertTrue(frame.isShowing());
      assertEquals("Frame", frame.getTitle());
      assertEquals(new java.awt.Dimension(707, 499), frame.getSize());
      assertEquals("Reset", _view.resetButton.getText());
      assertEquals("In\u00EDcio", _view.buttoninit.getText());
      assertFalse(_view.buttoninit.isEnabled());
      assertEquals("Iniciar", _view.playPauseButton.getText());
      assertEquals("Raio=2.0", shown(_view.sliderMratio));
      assertEquals("pratio=0.500", shown(_view.slidermpratio));
      assertEquals("dmdt=0.050", shown(_view.slidermT));
      assertEquals("T=10.0s", shown(_view.slidermT2));
      assertEquals("u=10.0", shown(_view.slideru));
      assertEquals("m=1.0", shown(_view.sliderm));
      assertEquals("x = 0.0", _view.x.getString());
      assertEquals("Tempo = 0.0", _view.time.getString());
      assertEquals("vx = 0.0", _view.vx.getString());
    });
  }

  /**
   * With the defaults, mass ratio 2 and burn time 10 s, the burn ends before t = 10.5, so vx must
   * equal 10·ln 2 ≈ 6.93.
   */
  @Test
  void iniciarRunsTheLaunchAndPararPausesIt() throws Exception {
    click(_view.playPauseButton);
    onEdt(() -> {
      assertEquals("Parar", _view.playPauseButton.getText());
      assertFalse(_view.sliderMratio.isEnabled());
    });
    waitFor(() -> _model.t > 10.5);
    click(_view.playPauseButton);
    onEdt(() -> {
      assertEquals("Iniciar", _view.playPauseButton.getText());
      assertTrue(_model._simulation.isPaused());
      assertEquals(10 * Math.log(2), _model.vx, 1e-6);
      assertEquals(String.format("vx = %.1f", _model.vx), _view.vx.getString());
      assertTrue(plotted());
    });
  }

  /**
   * Reset goes through _resetModel, so the user's u = 50 returns to 10, unlike with Início below.
   */
  @Test
  void resetBringsBackTheDefaults() throws Exception {
    move(_view.slideru, 50, 1, 100);
    click(_view.playPauseButton);
    waitFor(() -> _model.t > 0.5 && plotted());
    click(_view.resetButton);
    onEdt(() -> {
      assertTrue(_model._simulation.isPaused());
      assertEquals(0, _model.t);
      assertEquals(10, _model.u);
      assertEquals("u=10.0", shown(_view.slideru));
      assertTrue(_view.slideru.isEnabled());
      assertFalse(plotted());
    });
  }

  /**
   * Início is enabled only once a run has cleared init. It reruns _initialize, which resets t, x
   * and vx but not u, so u keeps its near-50 slider value.
   */
  @Test
  void inicioRestartsWithTheUsersParameters() throws Exception {
    move(_view.slideru, 50, 1, 100);
    click(_view.playPauseButton);
    waitFor(() -> _model.t > 0.5 && plotted() && _view.buttoninit.isEnabled());
    click(_view.buttoninit);
    onEdt(() -> {
      assertTrue(_model._simulation.isPaused());
      assertEquals(0, _model.t);
      assertEquals(0, _model.vx);
      assertEquals(50, _model.u, 0.5);
      assertTrue(_view.slideru.isEnabled());
      assertFalse(_view.buttoninit.isEnabled());
      assertFalse(plotted());
    });
  }

  /**
   * A mass ratio of 10 gives a propellant fraction of 1 − 1/10 = 0.9, and with the burn time still
   * 10 s the burnout speed is 10·ln 10 ≈ 23.03.
   */
  @Test
  void slidersSetTheParametersOfTheNextRun() throws Exception {
    move(_view.sliderMratio, 10, 2, 100);
    onEdt(() -> {
      assertEquals(10, _model.mratio, 1e-9);
      assertEquals("pratio=0.900", shown(_view.slidermpratio));
    });
    click(_view.playPauseButton);
    waitFor(() -> _model.t > 10.5);
    onEdt(() -> assertEquals(10 * Math.log(10), _model.vx, 1e-6));
  }

  /**
   * A blocked variable is not overwritten by timer updates until read copies the view's value into
   * the model; after that, updates show the model's values again.
   */
  @Test
  void aBlockedVariableKeepsItsViewValueUntilRead() throws Exception {
    onEdt(() -> {
      _view.blockVariable("u");
      _model.u = 70;
      _view.update();
      assertEquals(10, _view.getDouble("u"));
      _view.read("u");
      assertEquals(10, _model.u);
      _model.u = 70;
      _view.update();
      assertEquals(70, _view.getDouble("u"));
    });
  }

  @Test
  void dragActionsKeepTheParametersConsistentAndBurnoutSpeedIsExact() throws Exception {
    onEdt(() -> {
      // Setting 1.0 checks the 0.99 clamp: mratio becomes 1/(1 − 0.99) = 100, up to rounding.
      _model.mpratio = 1.0; // held at 0.99
      _model._method_for_slidermpratio_dragaction();
      assertEquals(100, _model.mratio, 1e-9);
      _model.prate = 0.0099;
      _model._method_for_slidermT_dragaction();
      assertEquals(100, _model.mT, 1e-9);
      _model.M = 3;
      _model._method_for_sliderm_dragaction();
      for (double mT : new double[] { 100, 10, 1000 }) {
        // _initialize derives prate from the previous mT, so the new mT goes through the drag
        // action, and a second _initialize must give the same mrate.
        _model._initialize(); // the sliders are moved before a run
        _model.mT = mT;
        _model._method_for_slidermT2_dragaction();
        double mrate = _model.mrate;
        _model._initialize();
        assertEquals(_model.mrate, mrate, 1e-12);
        // The clamp in _step keeps m from ever dropping below M. With M = 3 and mT = 10, mrate =
        // 0.099·300 = 29.7 kg/s, so the 297 kg of propellant burn in about 100 steps.
        while (_model.m > _model.M) {
          _model._step();
          assertTrue(_model.m >= _model.M);
        }
        // The burnout speed depends only on u and the mass ratio, not on the burn time, so it is
        // 10·ln 100 ≈ 46.05 for all three values of mT.
        assertEquals(_model.u * Math.log(100), _model.vx, 1e-9);
      }
    });
  }
}
