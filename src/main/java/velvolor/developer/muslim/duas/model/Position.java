/*
 * Holds one list entry, a display title and an integer id, both set through the constructor and
 * changeable through setters; the adapter shows and passes on the title.
 */
package velvolor.developer.muslim.duas.model;

public class Position {
    private String duaName;
    private int duaId;

    public Position(int duaId, String duaName) {
        this.setDuaId(duaId);
        this.setDuaName(duaName);
    }

    public String getDuaName() {
        return duaName;
    }

    public void setDuaName(String duaName) {
        this.duaName = duaName;
    }

    public int getDuaId() {
        return duaId;
    }

    public void setDuaId(int duaId) {
        this.duaId = duaId;
    }
}
