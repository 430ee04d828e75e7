/*
 * Lets the user build a single triple pattern from two fixed lists of subjects and predicates and
 * fetch the matching object. The constructor stacks a message row, blank spacer labels, the two
 * combo-box panels, the QUERY button and a read-only result area. Pressing QUERY turns the current
 * selections into one RDQL SELECT for ?fname, shows it, runs it through a new QueryBot and lists
 * the returned value. Nothing carries over between presses: each press builds a fresh query and a
 * fresh QueryBot.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class VisualQueryPane extends JPanel implements ActionListener {
    
    public VisualQueryPane () {
        messagePanel = new JPanel();
        // The wide maximum with a fixed height lets the row stretch sideways but stops a vertical
        // BoxLayout from making it taller than 35 pixels.
        messagePanel.setMaximumSize(new Dimension (1400, 35));
        messagePanel.setBorder (BorderFactory.createEtchedBorder());
        
        message = new JLabel ("C o n s t r u c t      t h e      s u b j e c t      a n d      t h e      p r e d i c a t e      o f      t h e      q u e r y      t r i p l e");
        
        messagePanel.add (message);
        
        subjectPanel = new JPanel ();
        // BorderLayout puts the label at the top and the list in the centre, which fills the rest
        // of the row.
        subjectPanel.setLayout (new BorderLayout());
        subjectPanel.setMaximumSize(new Dimension (1400, 48));
        
        subjectLabel = new JLabel ("Select subject of the query triple:");
        
        //creating the combo box for the subject list
        subjectList = new JComboBox (subjects);
        JScrollPane s = new JScrollPane(subjectList);
        
        subjectPanel.add (subjectLabel, BorderLayout.NORTH);
        subjectPanel.add (s);
        
        //end of the subject panel
        
        predicatePanel = new JPanel();
        predicatePanel.setLayout(new BorderLayout());
        predicatePanel.setMaximumSize(new Dimension (1400, 48));
        
        predicateLabel = new JLabel ("Select predicate of the query triple:");
        
        // As with subjectList, the source array is already filled here, because field initializers
        // run before this constructor body.
        predicateList = new JComboBox (predicates);
        JScrollPane p = new JScrollPane(predicateList);
        
        predicatePanel.add (predicateLabel, BorderLayout.NORTH);
        predicatePanel.add (p);
        
        queryObjectPanel = new JPanel ();
        queryObjectPanel.setLayout(new BorderLayout());
        queryObjectPanel.setMaximumSize (new Dimension (1400, 40));
        
        queryObject = new JButton ("      QUERY      ");
        
        queryObject.setBorder(BorderFactory.createCompoundBorder(
                            BorderFactory.createMatteBorder(5, 20, 5, 20, new Color(203, 203, 203)),
                            BorderFactory.createRaisedBevelBorder()));
        
        queryObject.setToolTipText ("Query the object element from the triple");
        
        queryObject.addActionListener (this);
        
        
        // EAST keeps the button at its preferred width on the right instead of letting it fill the
        // row.
        queryObjectPanel.add (queryObject, BorderLayout.EAST);
        
        resultTable = new JTextArea (10, 55);
        resultTable.setFont (new Font ("Monospaced",Font.BOLD,12));
        resultTable.setVisible(true);
        resultTable.setEditable (false);
        
        resultTable.setBorder (BorderFactory.createLineBorder (Color.BLUE));
        resultTablePanel = new JScrollPane (resultTable);
        resultTablePanel.setSize (new Dimension (1400, 50));
        
        add (messagePanel);
        // These blank labels only add a gap between rows.
        add (new dummyLabel (this));
        add (subjectPanel);
        add (new dummyLabel (this));
        add (predicatePanel);
        add (queryObjectPanel);
        
        add (resultTablePanel);
    }
    
    
    public void actionPerformed (ActionEvent pQ) {
  
        if (pQ.getSource().equals(queryObject)) {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            try {
            // A one-element array, because QueryBot takes a batch of queries.
            queryString = new String[1];
            // With subject S and predicate P selected, this gives "SELECT ?fname WHERE (S , P ,
            // ?fname)", which asks for the objects of every (S, P, ?) triple; QueryBot keeps the
            // value from the last row.
            queryString[0] = "SELECT ?fname WHERE (" + subjectList.getSelectedItem() + " , " + predicateList.getSelectedItem() + " , ?fname)";
            
            // setText wipes the previous query and result before the new query is shown.
            resultTable.setText("RDQL-TAP Query:\n");
            resultTable.append (queryString[0]);
            
            
            resultTable.append("\n\n\n");
            
            //receive the results in a container
            queryBot = new QueryBot (queryString);
            
            // The query runs only while executingFlag is false. The inner finally clears the flag,
            // so a failing query does not block later presses.
            if (!executingFlag) {
                executingFlag = true;
                try {
                System.out.println("Entered execution loop");
            queryResults = queryBot.executeQueries ();
            resultTable.append("RDQL-TAP Query Result:");
                
                // The single query is never empty, so the Vector holds at most one result, shown
                // as "1. value".
                for (int i=0; i<queryResults.size(); i++) {
                    resultTable.append("\n" + Integer.toString(i+1) + ". " + queryResults.elementAt(i));
                }
                } finally {
                executingFlag = false;
                }
            }
            } finally {
            // Restores the cursor even if building or running the query throws.
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }	
    }
    
    
    /**
     * A label made of spaces, used as a fixed-width blank gap between rows.
     */
    static class dummyLabel extends JLabel {
        public dummyLabel (VisualQueryPane u) {
            super("                        ");
        }
    }
    
    /**
     * A plain panel; the second constructor gives it a preset preferred size and a green outline,
     * while the first leaves the defaults.
     */
    static class dummyPanel extends JPanel {
        public dummyPanel (VisualQueryPane u) {}
        
        public dummyPanel (VisualQueryPane u, int x, int y) {
            setPreferredSize (new Dimension (x, y));
            setBorder (BorderFactory.createLineBorder (Color.GREEN));
        }
    }
 
    /**
     * Set only while actionPerformed is running a query, and cleared in its finally block.
     */
    private boolean executingFlag = false;
        
    private JPanel messagePanel;
    private JLabel message;
        
    private JPanel subjectPanel;
    private JLabel subjectLabel;
    private JComboBox subjectList;
    
    private JPanel predicatePanel;
    private JLabel predicateLabel;
    private JComboBox predicateList;
    
    private JPanel queryObjectPanel;
    private JButton queryObject;    
        
    private JScrollPane resultTablePanel;
    private JTextArea resultTable;
        
    /**
     * Subjects and predicates are combined freely; a pair with no matching triple gives an empty
     * result.
     */
    private String subjects[] = {"<http://tap.stanford.edu/data/ActorMinogue,Kylie/>", 
                                 "<http://tap.stanford.edu/data/W3CWGDoc_xmlschema-formal/>",
                                 "<http://tap.stanford.edu/data/MusicianEvans,_Cheryl/>"};
    /**
     * The user pairs these with the subjects; the entries keep their angle brackets because they
     * are pasted into the query text as they are.
     */
    private String[] predicates = {"<http://www.w3.org/2000/01/rdf-schema#label>",
                                    "<http://tap.stanford.edu/data/hasAuthor>",
                                    "<http://tap.stanford.edu/data/playsInstrument>"};
    /**
     * Rebuilt on each press; it holds the one query string handed to QueryBot.
     */
    private String queryString[];
    private Vector queryResults;
    
    QueryBot queryBot;
 }
