// Stand-in for the RDQL result iterator of Jena 1.x, which no registry serves: it walks the rows
// of ARQ's result set, one ResultBinding a row.
package com.hp.hpl.jena.rdf.query;

import com.hp.hpl.jena.query.QueryExecution;
import com.hp.hpl.jena.query.ResultSet;

public class QueryResults {

	private final QueryExecution execution;
	private final ResultSet rows;

	QueryResults(QueryExecution execution) {
		this.execution = execution;
		rows = execution.execSelect();
	}

	public boolean hasNext() {
		return rows.hasNext();
	}

	public Object next() {
		return new ResultBinding(rows.nextSolution());
	}

	public void close() {
		execution.close();
	}
}
