/*
 * Copies a Vector of query strings into an array and writes them to tQFile.txt. The layout matches
 * QueryBot.writeQueryFile: the count in [[ ]] first, then each query in its own [[ ]] line.
 */
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

public class QueryConstructor {
	
	private int queryCount;
	private String queries[];
	
	public QueryConstructor (Vector tV) {
		queryCount = tV.size();
		queries = new String[queryCount];
		
		for (int i=0; i<queryCount; i++) {
			// Each element must be a String, or the cast throws ClassCastException.
			queries[i] = (String)tV.elementAt(i);
		}
	}
	
	
	public boolean writeQueryFile(String qFileName) {
		
		try (FileWriter qF = new FileWriter ("tQFile.txt")) {
			
			qF.write('[');
			qF.write('[');
			qF.write (Integer.toString(queryCount), 0, Integer.toString(queryCount).length());
			qF.write(']');
			qF.write(']');
		
			for (int i=0; i<queryCount; i++) {
				qF.write ("\n[[");
				qF.write (queries[i]);
				qF.write ("]]\n");
			}
			
			return true;
		
		} catch (IOException e) {
			
			return false;
		}
	}

}
