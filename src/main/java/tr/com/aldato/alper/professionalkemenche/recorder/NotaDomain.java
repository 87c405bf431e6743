/*
 * One recorded note: the key index (into notaSprites when normal is true, into diesNotaSprite
 * otherwise) and a time compared against GameResources.recordCounter. It is Serializable because
 * SaveSprite writes whole lists with Java serialization.
 */
package tr.com.aldato.alper.professionalkemenche.recorder;

import java.io.Serializable;

public class NotaDomain implements Serializable {
    private boolean normal;
    private int nota;
    private float time;

    public boolean isNormal() {
        return normal;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    public int getNota() {
        return nota;
    }

    public void setNota(int nota) {
        this.nota = nota;
    }

    public float getTime() {
        return time;
    }

    public void setTime(float time) {
        this.time = time;
    }
}
