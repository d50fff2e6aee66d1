/*
 * Holds one object reference, null until set; setObjectToRemember replaces it, and
 * getObjectToRemember returns it as given.
 */
package dev.weldaria.tulisiowicereload.API;

@Deprecated
public class RememberAPI {
    private Object objectToRemember = null;

    public Object getObjectToRemember() {
        return this.objectToRemember;
    }

    public void setObjectToRemember(Object objectToRemember) {
        this.objectToRemember = objectToRemember;
    }
}
