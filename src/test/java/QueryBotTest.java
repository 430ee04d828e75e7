/*
 * Runs QueryBot and QueryConstructor on fixed RDQL queries over the sample TAP model, then checks
 * the returned values and the two text files written into the working directory.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

/**
 * The two files the program writes into the folder it runs in: tQFile.txt and QueryResults.txt.
 */
public class QueryBotTest {

	private static final String LABEL = "SELECT ?fname WHERE (<http://tap.stanford.edu/data/ActorMinogue,Kylie/> , "
			+ "<http://www.w3.org/2000/01/rdf-schema#label> , ?fname)";
	private static final String AUTHOR = "SELECT ?fname WHERE (<http://tap.stanford.edu/data/W3CWGDoc_xmlschema-formal/> , "
			+ "<http://tap.stanford.edu/data/hasAuthor> , ?fname)";

	/**
	 * Reads the whole file as UTF-8 text, with the name resolved against the working directory.
	 */
	private static String read(String name) throws Exception {
		return new String(Files.readAllBytes(Paths.get(name)), "UTF-8");
	}

	@Test
	public void executeQueriesWritesTheQueriesAndOneResultForEachNonEmptyQuery() throws Exception {
		Vector<String> results = new QueryBot(new String[] {LABEL, "", AUTHOR}).executeQueries();

		// The header counts all three queries, the empty one too, and a blank line separates each
		// bracketed query from the next.
		assertEquals("[[3]]\n[[" + LABEL + "]]\n\n[[]]\n\n[[" + AUTHOR + "]]\n", read("tQFile.txt"));
		// Two authors match; only the last row's value is kept.
		assertEquals(2, results.size());
		assertEquals("Kylie Minogue", results.get(0));
		// Either author may come last, so both IRIs are accepted.
		assertTrue(results.get(1), Arrays.asList("http://tap.stanford.edu/data/PersonBrown,_Allen/",
				"http://tap.stanford.edu/data/PersonWadler,_Philip/").contains(results.get(1)));
		assertEquals("[[Kylie Minogue]]\n[[" + results.get(1) + "]]\n", read("QueryResults.txt"));
	}

	@Test
	public void queryConstructorWritesTheQueryFileInTheSameForm() throws Exception {
		new QueryConstructor(new Vector(Arrays.asList(LABEL, ""))).writeQueryFile("ignored.txt");

		// The file lands in tQFile.txt whatever name is passed.
		assertEquals("[[2]]\n[[" + LABEL + "]]\n\n[[]]\n", read("tQFile.txt"));
	}
}
