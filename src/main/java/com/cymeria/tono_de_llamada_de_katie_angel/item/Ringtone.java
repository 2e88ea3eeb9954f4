/*
 * Immutable value of no, id, judul and url_mp3, compared and hashed over all four.
 */
package com.cymeria.tono_de_llamada_de_katie_angel.item;

import java.util.Objects;

public class Ringtone {
    /**
     * No getter exposes no, yet equals compares it, so entries that differ only in no are unequal.
     */
    private final int no;
    private final String id;
    private final String judul;
    private final String url_mp3;

    public Ringtone(int no, String id, String judul, String url_mp3) {
        this.no = no;
        this.id = id;
        this.judul = judul;
        this.url_mp3 = url_mp3;
    }

    public String getId() {
        return id;
    }

    public String getJudul() {
        return judul;
    }

    public String getUrl_mp3() {
        return url_mp3;
    }

    //favorit disimpan sebagai JSON, jadi dicari lagi dengan isi, bukan dengan objek yang sama
    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) gives false.
        if (!(o instanceof Ringtone)) return false;
        Ringtone r = (Ringtone) o;
        return no == r.no && Objects.equals(id, r.id) && Objects.equals(judul, r.judul) && Objects.equals(url_mp3, r.url_mp3);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects hash alike in hash-based
        // collections.
        return Objects.hash(no, id, judul, url_mp3);
    }
}
