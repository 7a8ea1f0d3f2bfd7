/*
 * PutRequestKt.Dsl is a mutable view over a PutRequest.Builder that the putRequest and copy
 * functions use. Every property getter and setter, and every clear and has function, forwards
 * straight to the wrapped builder, so the Dsl holds no state of its own. A Dsl is made only
 * through _create, the block runs against it, and _build turns the builder's current contents into
 * a PutRequest.
 */
package com.dalnoren

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
public object PutRequestKt {
  /**
   * The private constructor leaves the companion's _create as the only way to make a Dsl.
   * PublishedApi lets the public inline functions in PutRequestKtKt call the internal _create and
   * _build.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.PutRequest.Builder
  ) {
    public companion object {
      /**
       * JvmSynthetic hides _create from Java callers. The Dsl writes into the builder it is given,
       * so callers pass a fresh or toBuilder() builder and do not share it.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutRequest = _builder.build()

    /**
     * Assigning replaces the whole RwOctoObject on the builder. hasOctoObject tells a set value
     * from the getter's empty result.
     */
    public var octoObject: com.dalnoren.OctoObjectServiceProto.RwOctoObject
      @JvmName("getOctoObject")
      get() = _builder.getOctoObject()
      @JvmName("setOctoObject")
      set(value) {
        _builder.setOctoObject(value)
      }
    public fun clearOctoObject() {
      _builder.clearOctoObject()
    }
    /**
     * @return Whether the octoObject field is set.
     */
    public fun hasOctoObject(): kotlin.Boolean {
      return _builder.hasOctoObject()
    }

    /**
     * Presence is reported separately by hasTranslatedContent, so an explicit false and a
     * never-set field both read as false but differ in has.
     */
    public var translatedContent: kotlin.Boolean
      @JvmName("getTranslatedContent")
      get() = _builder.getTranslatedContent()
      @JvmName("setTranslatedContent")
      set(value) {
        _builder.setTranslatedContent(value)
      }
    public fun clearTranslatedContent() {
      _builder.clearTranslatedContent()
    }
    /**
     * @return Whether the translatedContent field is set.
     */
    public fun hasTranslatedContent(): kotlin.Boolean {
      return _builder.hasTranslatedContent()
    }

    /**
     * creationSource and creationSourceValue read and write the same field. One uses the enum
     * constant and the other uses its raw number, so setting creationSourceValue can store a
     * number with no matching constant, and clearCreationSource resets both views.
     */
    public var creationSource: com.dalnoren.OctoObjectServiceProto.PutRequest.CreationSource
      @JvmName("getCreationSource")
      get() = _builder.getCreationSource()
      @JvmName("setCreationSource")
      set(value) {
        _builder.setCreationSource(value)
      }
    public var creationSourceValue: kotlin.Int
      @JvmName("getCreationSourceValue")
      get() = _builder.getCreationSourceValue()
      @JvmName("setCreationSourceValue")
      set(value) {
        _builder.setCreationSourceValue(value)
      }
    public fun clearCreationSource() {
      _builder.clearCreationSource()
    }
    /**
     * @return Whether the creationSource field is set.
     */
    public fun hasCreationSource(): kotlin.Boolean {
      return _builder.hasCreationSource()
    }

    /**
     * Like the other fields, presence is tracked through hasClientToken, so an empty string that
     * was set can be told apart from an unset value.
     */
    public var clientToken: kotlin.String
      @JvmName("getClientToken")
      get() = _builder.getClientToken()
      @JvmName("setClientToken")
      set(value) {
        _builder.setClientToken(value)
      }
    public fun clearClientToken() {
      _builder.clearClientToken()
    }
    /**
     * @return Whether the clientToken field is set.
     */
    public fun hasClientToken(): kotlin.Boolean {
      return _builder.hasClientToken()
    }

  }
}
