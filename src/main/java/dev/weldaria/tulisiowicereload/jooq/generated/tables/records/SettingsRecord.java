/*
 * Holds one row of the settings table as a jOOQ updatable record with four slots, id at index 0
 * through possibleanswers at index 3. The positions must match the field order of
 * Settings.SETTINGS, since every accessor uses them directly.
 */
package dev.weldaria.tulisiowicereload.jooq.generated.tables.records;

import dev.weldaria.tulisiowicereload.jooq.generated.tables.Settings;

import org.jooq.Record1;
import org.jooq.impl.UpdatableRecordImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes", "this-escape" })
public class SettingsRecord extends UpdatableRecordImpl<SettingsRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * Setter for <code>settings.id</code>.
     */
    public void setId(Integer value) {
        set(0, value);
    }

    /**
     * Getter for <code>settings.id</code>.
     */
    public Integer getId() {
        return (Integer) get(0);
    }

    /**
     * Setter for <code>settings.name</code>.
     */
    public void setName(String value) {
        set(1, value);
    }

    /**
     * Getter for <code>settings.name</code>.
     */
    public String getName() {
        return (String) get(1);
    }

    /**
     * Setter for <code>settings.question</code>.
     */
    public void setQuestion(String value) {
        set(2, value);
    }

    /**
     * Getter for <code>settings.question</code>.
     */
    public String getQuestion() {
        return (String) get(2);
    }

    /**
     * Setter for <code>settings.possibleanswers</code>.
     */
    public void setPossibleanswers(String value) {
        set(3, value);
    }

    /**
     * Getter for <code>settings.possibleanswers</code>.
     */
    public String getPossibleanswers() {
        // possibleanswers is kept as a single String; this record does no splitting or parsing of
        // it.
        return (String) get(3);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record1<Integer> key() {
        // Record1<Integer> means a one-column key, and since id is the only Integer slot, the key
        // is the id value that update and delete match on.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached SettingsRecord
     */
    public SettingsRecord() {
        // Detached: without an attached Configuration this record cannot be stored or deleted.
        super(Settings.SETTINGS);
    }

    /**
     * Create a detached, initialised SettingsRecord
     */
    public SettingsRecord(Integer id, String name, String question, String possibleanswers) {
        super(Settings.SETTINGS);

        setId(id);
        setName(name);
        setQuestion(question);
        setPossibleanswers(possibleanswers);
        // Slots given null lose their changed flag; new SettingsRecord(null, "n", "q", null)
        // leaves only slots 1 and 2 flagged, so an insert lists just name and question.
        resetChangedOnNotNull();
    }
}
