/*
 * A panel that keeps a VisualQueryPane reference and adds no behaviour.
 */
import javax.swing.JPanel;

class VisualQueryPanel extends JPanel {
	private final VisualQueryPane ui;
	VisualQueryPanel(VisualQueryPane u) {
		this.ui = u;
	}
}
