/*
 * Contract for Lottie layers on top of LottieRenderable: callers inject an AnimationState, can
 * copy a layer, and read its blending, opacity, timing, transform, matte, shape and hierarchy
 * data.
 */
package app.layers;

import app.deserializers.AnimationState;

import app.ui.animation.LottieRenderable;

import animation.serialization.Property;

import io.github.alexzhirkevich.compottie.internal.helpers.MatteMode;

import io.github.alexzhirkevich.compottie.internal.helpers.Transform;

import java.util.List;

public interface LottieLayer extends LottieRenderable {
    void setContext(AnimationState state);

    LottieLayer copy();
    
    byte getBlendMode();
    Float getOpacity();
    boolean isHidden();

    float getProgress();
    Float getTimeStretch();
    List getEffects();
    
    Boolean getClosed();
    Float getStartTime();
    Transform getTransform();
    byte getMatteMode();
    MatteMode getTrackMatteType();
    Property getMatte();
    List getShapes();

    /**
     * May return null; PrecompositionLayerMapFactory maps a null name to "" and a null getIndex()
     * to Integer.MIN_VALUE.
     */
    String getName();
    Integer getParent();
    Integer getIndex();
    Integer getParentIndex();
    
    void setChildren(List list);
}
