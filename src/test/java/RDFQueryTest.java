/*
 * Drives a fresh RDFQuery window in each test, since JUnit 4 builds a new instance for every test
 * method. Components are found by type rather than by name, and buttons are pressed through
 * doClick. The helpers search the component tree depth first, so list and text-area indices follow
 * the order in which the panes add their components. A failure is checked by catching what a
 * listener throws; the cursor and a later query then show that the window recovered.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * Drives the main window's two tabs as a user would: picks, types and presses their buttons.
 * Needs a display (xvfb-run where there is none).
 */
public class RDFQueryTest {

	private final JTabbedPane tabs = find(new RDFQuery().getContentPane(), JTabbedPane.class).get(0);

	@Test
	public void mainWindowHoldsBothTabs() {
		assertEquals(2, tabs.getTabCount());
		assertEquals("Visual Query Builder", tabs.getTitleAt(0));
		assertEquals("RDQL Query Form", tabs.getTitleAt(1));
	}

	@Test
	public void visualQueryBuilderShowsTheObjectOfThePickedPair() {
		Container pane = (Container) tabs.getComponentAt(0);
		List<JComboBox> lists = find(pane, JComboBox.class);
		JTextArea text = find(pane, JTextArea.class).get(0);

		// Index 0 in each list picks the Minogue resource and the label property, as the expected
		// query text shows.
		lists.get(0).setSelectedIndex(0);
		lists.get(1).setSelectedIndex(0);
		button(pane, "QUERY").doClick();
		assertEquals("RDQL-TAP Query:\nSELECT ?fname WHERE (<http://tap.stanford.edu/data/ActorMinogue,Kylie/> , "
				+ "<http://www.w3.org/2000/01/rdf-schema#label> , ?fname)\n\n\nRDQL-TAP Query Result:\n1. Kylie Minogue",
				text.getText());

		// The musician has no author: the result is empty.
		lists.get(0).setSelectedIndex(2);
		lists.get(1).setSelectedIndex(1);
		button(pane, "QUERY").doClick();
		// An empty result is still numbered, so only the prefix is left.
		assertTrue(text.getText(), text.getText().endsWith("Result:\n1. "));
	}

	@Test
	public void visualQueryBuilderRunsAgainAfterAFailedQuery() {
		Container pane = (Container) tabs.getComponentAt(0);
		List<JComboBox> lists = find(pane, JComboBox.class);

		// Clearing the selection makes the query throw; the test then expects the default cursor
		// back and a normal run afterwards.
		lists.get(0).setSelectedIndex(-1);
		assertFails(button(pane, "QUERY"));
		assertEquals(Cursor.DEFAULT_CURSOR, pane.getCursor().getType());

		lists.get(0).setSelectedIndex(0);
		button(pane, "QUERY").doClick();
		assertTrue(find(pane, JTextArea.class).get(0).getText().endsWith("Result:\n1. Kylie Minogue"));
	}

	@Test
	public void rdqlQueryFormRunsTheAddedQueriesSkippingEmptyOnes() {
		Container pane = (Container) tabs.getComponentAt(1);
		JTextField field = find(pane, JTextField.class).get(0);
		JTextArea text = find(pane, JTextArea.class).get(0);

		// With no queries added, executing leaves the text area empty.
		button(pane, "Execute Queries").doClick();
		assertEquals("", text.getText());

		String query = "SELECT ?fname WHERE (<http://tap.stanford.edu/data/MusicianEvans,_Cheryl/> , "
				+ "<http://tap.stanford.edu/data/playsInstrument> , ?fname)";
		field.setText("");
		button(pane, "Add Query").doClick();
		field.setText(query);
		button(pane, "Add Query").doClick();
		button(pane, "Execute Queries").doClick();
		// Both queries are listed, but only the non-empty one yields a result line.
		assertEquals("RDQL-TAP Queries:\n\n1. \n2. " + query + "\n\n\nResults of the RDQL-TAP Query:\n"
				+ "\n1. http://tap.stanford.edu/data/MusicalInstrumentPiano/", text.getText());
	}

	@Test
	public void rdqlQueryFormGivesBackTheCursorWhenAQueryDoesNotParse() {
		Container pane = (Container) tabs.getComponentAt(1);

		// The field is used as the window starts it, and executing that query must throw.
		button(pane, "Add Query").doClick();
		assertFails(button(pane, "Execute Queries"));
		assertEquals(Cursor.DEFAULT_CURSOR, pane.getCursor().getType());
	}

	/**
	 * doClick runs the listeners on the calling thread, so their exception reaches this catch;
	 * only a RuntimeException counts as the expected failure.
	 */
	private static void assertFails(JButton button) {
		try {
			button.doClick();
		} catch (RuntimeException expected) {
			return;
		}
		throw new AssertionError("no failure");
	}

	private static JButton button(Container pane, String label) {
		for (JButton b : find(pane, JButton.class)) {
			// Labels are trimmed before they are compared, and the first match in search order
			// wins.
			if (b.getText().trim().equals(label)) {
				return b;
			}
		}
		throw new AssertionError("no button " + label);
	}

	private static <T> List<T> find(Container c, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			} else if (child instanceof Container) {
				// Only containers that do not match are descended into; the children of a match
				// are never searched.
				found.addAll(find((Container) child, type));
			}
		}
		return found;
	}
}
