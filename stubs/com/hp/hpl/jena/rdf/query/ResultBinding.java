// Stand-in for the RDQL result row of Jena 1.x, which no registry serves: it reads the RDF node
// bound to a variable from ARQ's row, null when the variable is not bound.
package com.hp.hpl.jena.rdf.query;

import com.hp.hpl.jena.query.QuerySolution;

public class ResultBinding {

	private final QuerySolution row;

	ResultBinding(QuerySolution row) {
		this.row = row;
	}

	public Object get(String varName) {
		return row.get(varName);
	}
}
