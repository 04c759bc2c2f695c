package texture

/** A background texture, named by its image resource. */
data class TextureModel(val textureResId: Int)
