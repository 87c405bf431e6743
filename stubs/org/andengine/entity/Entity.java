// Stand-in for AndEngine.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.util.color.Color;

public class Entity {
    public final List<Entity> children = new ArrayList<Entity>();
    private final List<SequenceEntityModifier> mModifiers = new ArrayList<SequenceEntityModifier>();
    private Entity mParent;
    private float mX;
    private float mY;
    private float mRotation;
    private boolean mVisible = true;
    private Color mColor = Color.WHITE;

    public void attachChild(Entity pChild) {
        pChild.mParent = this;
        children.add(pChild);
    }

    public float getSceneX() {
        // Scene position here only sums parent offsets; AndEngine's scene coordinates also apply
        // rotation and scale.
        return mParent == null ? mX : mParent.getSceneX() + mX;
    }

    public float getSceneY() {
        return mParent == null ? mY : mParent.getSceneY() + mY;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public void setPosition(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    public float getRotation() {
        return mRotation;
    }

    public void setRotation(float pRotation) {
        mRotation = pRotation;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean pVisible) {
        mVisible = pVisible;
    }

    public Color getColor() {
        return mColor;
    }

    public void setColor(Color pColor) {
        mColor = pColor;
    }

    public void registerEntityModifier(SequenceEntityModifier pModifier) {
        mModifiers.add(pModifier);
    }

    public void unregisterEntityModifier(SequenceEntityModifier pModifier) {
        mModifiers.remove(pModifier);
    }

    public void onUpdate(float pSecondsElapsed) {
        onManagedUpdate(pSecondsElapsed);
    }

    protected void onManagedUpdate(float pSecondsElapsed) {
        for (SequenceEntityModifier modifier : new ArrayList<SequenceEntityModifier>(mModifiers)) {
            if (modifier.onUpdate(pSecondsElapsed, this)) {
                mModifiers.remove(modifier);
            }
        }
        for (Entity child : new ArrayList<Entity>(children)) {
            child.onManagedUpdate(pSecondsElapsed);
        }
    }
}
