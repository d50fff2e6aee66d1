/*
 * Holds a major.minor.bugFixes version number together with changelog and date text. It is parsed
 * from a dotted tag or left at 0.1.0 by the empty constructor, and toString prints it back in the
 * same dotted form.
 */
package dev.weldaria.tulisiowicereload.Classes;

public class Version {
    int major=0;
    int minor=1;
    int bugFixes=0;
    String changelog;
    String date;

    public Version(String tag, String changelog, String date) {
        // The tag needs at least three dot-separated integers, e.g. "1.4.2"; fewer parts throw
        // ArrayIndexOutOfBoundsException, non-numbers throw NumberFormatException, and extra parts
        // are ignored.
        String[] parts = tag.split("\\.");
        this.major = Integer.parseInt(parts[0]);
        this.minor = Integer.parseInt(parts[1]);
        this.bugFixes = Integer.parseInt(parts[2]);
        this.changelog = changelog;
        this.date = date;
    }
    public Version() {

    }

    public String getChangelog() {
        return changelog;
    }

    public void setChangelog(String changelog) {
        this.changelog = changelog;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return major+"."+minor+"."+bugFixes;
    }

    public int getMajor() {
        return major;
    }

    public void incrementMajor(int major) {
        this.major++;
    }

    public int getMinor() {
        return minor;
    }

    public void incrementMinor(int minor) {
        this.minor++;
    }

    public int getBugFixes() {
        return bugFixes;
    }

    public void incrementBugFixes(int bugFixes) {
        this.bugFixes++;
    }
}
