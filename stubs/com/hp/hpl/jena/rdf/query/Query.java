// Stand-in for the RDQL query of Jena 1.x, which no registry serves: the text is parsed by ARQ's
// RDQL parser, and a query that does not parse throws an unchecked exception.
package com.hp.hpl.jena.rdf.query;

import com.hp.hpl.jena.query.QueryFactory;
import com.hp.hpl.jena.query.Syntax;
import com.hp.hpl.mesa.rdf.jena.model.Model;

public class Query {

	final com.hp.hpl.jena.query.Query query;
	Model source;

	public Query(String queryString) {
		query = QueryFactory.create(queryString, Syntax.syntaxRDQL);
	}

	public void setSource(Model source) {
		this.source = source;
	}
}
