/*
 * Forwards the window-closing event to RDFQuery.exitForm, which exits the JVM.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class RDFQueryCloseHandler extends WindowAdapter {

	private final RDFQuery frame;
        RDFQueryCloseHandler (RDFQuery frame) {
		this.frame = frame;
        }
	public void windowClosing (WindowEvent e) {
		frame.exitForm(e);
	}
}
