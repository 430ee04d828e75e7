/*
 * Builds the application window: a tabbed pane holding the visual query builder and the free-text
 * RDQL form, stacked vertically in the content pane. Closing the window goes through
 * RDFQueryCloseHandler to exitForm, which ends the whole process.
 */
import java.awt.Dimension;
import java.awt.event.WindowEvent;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class RDFQuery extends JFrame {
    /** Creates a new instance of RDFQuery */
    public RDFQuery() {
        initComponents ();
        // pack runs after the components are added, so the 650x475 preferred size of the tab pane
        // sets the window size.
        pack();
    }
    
    private void initComponents () {
        
        setTitle("Jena TAP Integration Project : Example System");
        setLocation (200, 200);
        
        jTabbedPane = new JTabbedPane();
        jTabbedPane.setPreferredSize(new Dimension(650,475));
        
        VisualQueryBuilder = new VisualQueryPane ();
        // Stacks the builder's rows top to bottom; the maximum sizes set in VisualQueryPane keep
        // the rows from growing taller.
        VisualQueryBuilder.setLayout(new BoxLayout (VisualQueryBuilder, BoxLayout.Y_AXIS));
        
        RDQLQueryForm = new RDQLQueryPane ();
        
        getContentPane().setLayout (new BoxLayout (getContentPane(), BoxLayout.Y_AXIS));

	addWindowListener (new RDFQueryCloseHandler(this));
        
	jTabbedPane.addTab ("Visual Query Builder", VisualQueryBuilder);
        jTabbedPane.addTab ("RDQL Query Form", RDQLQueryForm);
        getContentPane().add(jTabbedPane);
    }
    
    final void exitForm(WindowEvent evt) {
       System.exit(0);
    }
    
    public static void main (String args[]) {
        (new RDFQuery()).show();
    }
    
    private JTabbedPane jTabbedPane;
    private VisualQueryPane VisualQueryBuilder;
    private RDQLQueryPane RDQLQueryForm;
}
