/*
 * Runs a batch of RDQL query strings against one model and gathers one string result per non-empty
 * query. The constructor copies the queries and creates the model, so it must run before anything
 * else. executeQueries first records the whole batch in tQFile.txt. It then sends each query
 * through querySingleValue, writes each result to QueryResults.txt and collects it in a Vector.
 */
import com.hp.hpl.jena.rdf.query.Query;
import com.hp.hpl.jena.rdf.query.QueryEngine;
import com.hp.hpl.jena.rdf.query.QueryResults;
import com.hp.hpl.jena.rdf.query.ResultBinding;
import com.hp.hpl.mesa.rdf.jena.model.Model;
import com.np.mesa.rdf.jena.tap.ModelTAP;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

public class QueryBot {

	private int queryCount;
	private String queries[];
	private String resultFileName;
	Model m;
	
	/**
	 * Starts with 10 slots and grows by 5. It is never cleared, so calling executeQueries twice on
	 * one instance returns the results of both runs.
	 */
	private Vector queryResultContainer;
	
	public QueryBot (String[] tQ) {
		queryCount = tQ.length;
		queries = new String[queryCount];
		
		for (int i=0; i<queryCount; i++) {
			System.out.println (tQ[i]);
			queries[i] = tQ[i];
		}
		
		queryResultContainer = new Vector (10, 5);
		resultFileName = "QueryResults.txt";
		m=  new ModelTAP("http://tap.stanford.edu/data/");
	}
	
	
	public Vector executeQueries() {		
		
		writeQueryFile("tQFile.txt");
		
		// FileWriter truncates QueryResults.txt, so the file holds only the current run's results.
		try (FileWriter qR = new FileWriter (resultFileName)) {
				
			for (int i=0; i<queryCount; i++) {
				
				// Empty query strings are skipped.
				if(!"".equals(queries[i])) {
					String res = querySingleValue (m, queries[i]);
					
					System.out.println ("\n1. The query string is : " + queries[i]);
					System.out.println ("\nThe retrieved query result : " + res + "\n\n");
				
					// The length covers the whole built string: for res "Kylie" it is 2+5+2+1 =
					// 10, which writes "[[Kylie]]\n".
					qR.write("[[" + res + "]]\n", 0, 2+res.length() + 2 + 1);
					
					queryResultContainer.add(res);
				}
			}
		
		} catch (IOException e) {
			// On an I/O error the loop stops, and the results gathered up to that point are still
			// returned.
			System.out.println("Console Error Logging : Query Failed");
		}
	
		return queryResultContainer;
	
	}
	
	public static String querySingleValue (Model tapModel, String qStr) {
		
		// With no result rows the result is empty.
		Object queryResult = "";
		
		Query query = new Query(qStr);
		query.setSource(tapModel);
		
		QueryEngine qe = new QueryEngine(query);
		QueryResults qr = qe.exec();

		// The value bound to ?fname in the last result row is kept.
		while (qr.hasNext()) {
			ResultBinding rb = (ResultBinding) qr.next();
			// rb.get returns the value bound to the variable; each later row overwrites the value
			// from the row before.
			queryResult = rb.get("fname");
		}
		qr.close();
		
		return queryResult.toString();
	}
	
	/**
	 * Writes "[[N]]", where N is the query count, then "\n[[query]]\n" for each query, so queries
	 * a and b give "[[2]]\n[[a]]\n\n[[b]]\n". Returns false on an I/O error instead of throwing.
	 */
	public boolean writeQueryFile(String qFileName) {
		
		try (FileWriter qF = new FileWriter (qFileName)) {
			int i=0;
		
			qF.write("[[", 0, 2);
			qF.write (Integer.toString(queryCount), 0, Integer.toString(queryCount).length());
			qF.write ("]]", 0, 2);
		
			for (i=0; i<queryCount; i++) {
				qF.write ("\n[[", 0, 3);
				qF.write (queries[i], 0, queries[i].length());
				qF.write ("]]\n", 0, 3);
			}
			return true;
		
		} catch (IOException e) {
			return false;
		}
	}
}
