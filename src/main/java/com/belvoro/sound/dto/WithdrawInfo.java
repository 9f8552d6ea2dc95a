/*
 * Wraps the withdrawal options of one backend answer in ResultBean, with amounts and pay methods
 * as string lists.
 */
package com.belvoro.sound.dto;

import java.util.List;

/**
 * The withdrawal options: amounts, pay methods and their notes.
 */
public class WithdrawInfo extends NewBaseBean {
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Amounts as strings, so callers parse them before any comparison or sum.
         */
        public List<String> result;
        public List<String> type;
        /**
         * A single titled note, separate from the plain note_contents lines.
         */
        public NoteBean note;
        public List<String> note_contents;

        public List<String> getResult() {
            return result;
        }

        public List<String> getType() {
            return type;
        }

        public NoteBean getNote() {
            return note;
        }

        public List<String> getNote_contents() {
            return note_contents;
        }
    }
}
