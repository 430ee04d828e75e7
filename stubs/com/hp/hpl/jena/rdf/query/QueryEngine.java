// Stand-in for the RDQL query engine of Jena 1.x, which no registry serves: ARQ runs the query
// against its source model.
package com.hp.hpl.jena.rdf.query;

import com.hp.hpl.jena.query.QueryExecutionFactory;

public class QueryEngine {

	private final Query query;

	public QueryEngine(Query query) {
		this.query = query;
	}

	public QueryResults exec() {
		return new QueryResults(QueryExecutionFactory.create(query.query, query.source));
	}
}
