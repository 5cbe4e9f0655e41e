// Stand-in for the SVGA player (com.opensource.svgaplayer), not served on Maven Central:
// a parsed animation file, kept as its raw bytes (nothing is decoded).
package com.opensource.svgaplayer

class SVGAVideoEntity(val source: String, val bytes: ByteArray)
