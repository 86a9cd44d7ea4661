package unnamed;

import unnamed.ComposePieces.TransformOrigins;

public final class SpringState {
    public float positionX;
    public float positionY;
    public float velocityX;
    public float velocityY;
    public float threshold;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float damping = 8.0f;
    public long startTime;

    /**
     * startTime starts at TransformOrigins.center; scale defaults to 1 and damping to 8.
     */
    public SpringState() {
        this.startTime = TransformOrigins.center;
    }
}
