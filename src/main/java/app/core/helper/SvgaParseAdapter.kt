package app.core.helper

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * SVGA解析器适配器
 * 提供SVGA解析器的适配实现，简化SVGA解析回调的处理
 */

abstract class SvgaParseAdapter : SVGAParser.ParseCompletion {
    /**
     * Both callbacks are no-ops so subclasses override only what they need. Errors are ignored
     * unless onError is overridden.
     */
    override fun onError() {
        // Default implementation does nothing special
    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        // To be implemented by subclasses
    }
}
