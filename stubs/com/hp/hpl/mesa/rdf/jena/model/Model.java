// Stand-in for the model type of Jena 1.x, which no registry serves: Jena 2's Model under the old
// name, so the RDQL engine takes it as it is.
package com.hp.hpl.mesa.rdf.jena.model;

public interface Model extends com.hp.hpl.jena.rdf.model.Model {
}
