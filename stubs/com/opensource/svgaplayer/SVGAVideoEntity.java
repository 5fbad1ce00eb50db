// Stand-in for SVGAPlayer (com.opensource.svgaplayer, yyued), not served by Maven Central: the
// parsed movie.
package com.opensource.svgaplayer;

/**
 * A movie the parser has loaded. This stand-in does not decode SVGA frames, so the movie has none
 * and plays as an animation of no length.
 */
public class SVGAVideoEntity {

    /**
     * Holds no frames or size, unlike the real entity built from decoded movie data.
     */
    SVGAVideoEntity() {
    }
}
