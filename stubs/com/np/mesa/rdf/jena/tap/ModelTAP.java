// Stand-in for TAP's Jena model, whose triples came from the TAP knowledge-base server at the
// given address; that server is gone. This model holds the small sample of TAP triples in
// tap-sample.ttl, read from the classpath with the address as the base of its relative IRIs.
// It makes no network call.
package com.np.mesa.rdf.jena.tap;

import com.hp.hpl.jena.rdf.model.impl.ModelCom;
import com.hp.hpl.mesa.rdf.jena.model.Model;

public class ModelTAP extends ModelCom implements Model {

	public ModelTAP(String address) {
		super(com.hp.hpl.jena.graph.Factory.createDefaultGraph());
		read(ModelTAP.class.getResourceAsStream("/tap-sample.ttl"), address, "TURTLE");
	}
}
