// Stand-in for the Easy Java Simulations runtime class
// org.colos.ejs.library.control.swing.ControlFrame: a window of the view.
package org.colos.ejs.library.control.swing;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean exit, captured;

  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    frame.addWindowListener(new java.awt.event.WindowAdapter() {
      @Override
      public void windowClosing(java.awt.event.WindowEvent e) {
        // With exit set, closing the window runs onExit and then ends the program
        if (!exit) return;
        run("onExit");
        System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  /** Moves the window's content into the container; the window is not shown again */
  public void captureInto(javax.swing.RootPaneContainer container) {
    captured = true;
    onEventThread(() -> {
      container.setContentPane(frame.getContentPane());
      frame.dispose();
    });
  }

  @Override
  protected void show(String property, Object value) {
    if (property.equals("title")) frame.setTitle(value.toString());
    else if (property.equals("exit")) exit = toBoolean(value);
    else if (property.equals("visible")) frame.setVisible(toBoolean(value) && !captured);
    else super.show(property, value);
  }
}
