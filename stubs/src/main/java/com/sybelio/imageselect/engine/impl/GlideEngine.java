// Stand-in for the album selector library (com.sybelio.imageselect), not in the repo nor served:
// the thumbnail loader a selection is built with (this stand-in shows no grid).
package com.sybelio.imageselect.engine.impl;

public class GlideEngine {
}
