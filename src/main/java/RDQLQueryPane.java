/*
 * Lets the user type RDQL queries one at a time and then run the collected batch. Add Query
 * appends the field text to the queries Vector and redraws the numbered list. Execute Queries
 * copies that Vector into an array, hands it to a new QueryBot and appends the numbered results
 * below the list. The list is never cleared, so each execution reruns every query added so far.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class RDQLQueryPane extends JPanel implements ActionListener {
    
    public RDQLQueryPane() {
        queryPrinter = "";
        // addQuery, inputPane and the other field-initialized components already exist here,
        // because instance initializers run before the constructor body.
        addQuery.setToolTipText ("Add the query string to the query file");
                
        addQuery.addActionListener (this);
        
        addQuery.setBorder(BorderFactory.createCompoundBorder(
                            BorderFactory.createMatteBorder(5, 20, 5, 20, new Color(203, 203, 203)),
                            BorderFactory.createRaisedBevelBorder()));
        
        inputPane.add (jLabel);
        inputPane.add (queryField);
        inputPane.add (addQuery);
        
        executeQueries = new JButton ("      Execute Queries      ");
        
        executeQueries.addActionListener (this);
        
        executeQueries.setBorder(BorderFactory.createCompoundBorder(
                            BorderFactory.createMatteBorder(5, 20, 5, 20, new Color(203, 203, 203)),
                            BorderFactory.createRaisedBevelBorder()));
        
        resultTable = new JTextArea (20, 55);
        resultTable.setFont (new Font ("Monospaced",Font.BOLD, 12));
        resultTable.setVisible(true);
        resultTable.setEditable (false);
        
        resultTable.setBorder (BorderFactory.createLineBorder (Color.BLUE));
        
        resultTablePanel = new JScrollPane (resultTable);
        resultTablePanel.setPreferredSize(new Dimension (600, 340));
        
        this.add (inputPane);
        this.add (resultTablePanel);
        
        this.add (executeQueries);
        
        //to register the query strings added
        queries = new Vector (20, 5);
    }
    
    public void actionPerformed (ActionEvent pQ) {
  
        // Both buttons share this listener, so the event source picks the branch.
        if (pQ.getSource().equals(addQuery)) {
             // numQueries and queries only change together here, so numQueries equals
             // queries.size().
             numQueries++;
                   
            System.out.println("numQueries - > " + Integer.toString(numQueries));
            
            System.out.println(queryField.getText());
            queries.add(queryField.getText());
                    
            // The area is reset and the whole accumulated list rewritten, so earlier results
            // disappear once another query is added.
            resultTable.setText("RDQL-TAP Queries:\n");
            
            // queryPrinter keeps every entry; after adding a and b it holds "\n1. a\n2. b".
            queryPrinter = queryPrinter + "\n" + Integer.toString(numQueries) + ". " + queryField.getText();
            resultTable.append(queryPrinter);
                    
            resultTable.append("\n");
        }
        
        if (pQ.getSource().equals(executeQueries)) {
            // With no queries added, nothing runs and the cursor is left alone.
            if (numQueries >0) {
                // The queries run on the event thread, so the window does not repaint until they
                // finish; the wait cursor is the only sign of progress.
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                try {
                //create the query string array for the QueryBot
                queryArray = new String[numQueries];
                
                System.out.println("numQueries when Execute pressed -> " + Integer.toString(numQueries));
                
                for (int i=0; i<numQueries; i++) {
                    System.out.println("#" + Integer.toString(i)+" - > " + queries.elementAt(i));
                    queryArray[i] = (String)queries.elementAt(i);
                }
            //create the QueryBot module to execute the queries
            resultTable.setVisible(true);
            
            queryBot = new QueryBot (queryArray);
            queryResults = queryBot.executeQueries ();
            resultTable.append("\n\nResults of the RDQL-TAP Query:\n");
            // Empty queries produce no result, so the result numbers count results, not queries.
            // For the queries "" and q2, the single result is shown as "1.".
            for (int i=0; i<queryResults.size(); i++) {
                resultTable.append("\n" + Integer.toString(i+1) + ". " + queryResults.elementAt(i));
            }
            } finally {
            // Sits in finally so the cursor returns to normal even when a query throws.
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
            }
        }	
    }
    
    private int numQueries = 0;
    private Vector queries, queryResults;
    private String queryArray[];
    String queryPrinter;
    QueryBot queryBot;
    
    private JPanel inputPane = new JPanel();
    private JLabel jLabel = new JLabel ("Enter Query String: ");
    private JTextField queryField = new JTextField ("(Enter RDQL Query String Here)", 30);
    private JButton addQuery = new JButton ("      Add Query      ");
    private JButton executeQueries;   
    
    private JScrollPane resultTablePanel;
    private JTextArea resultTable;
}
