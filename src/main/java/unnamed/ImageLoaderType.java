/*
 * Selects the image loader implementation; GLIDE is the only choice.
 */
package unnamed;

/**
 * 图片加载实现的种类
 */
public enum ImageLoaderType {
    GLIDE
}
