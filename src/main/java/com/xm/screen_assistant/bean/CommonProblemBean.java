/*
 * A question and its answer, both fixed, plus an open flag that the common-problem list flips on
 * each tap and reads to show or hide the answer.
 */
package com.xm.screen_assistant.bean;

public class CommonProblemBean {
    private final String issue;
    private final String answer;
    private boolean open;

    public CommonProblemBean(String issue, String answer, boolean open) {
        this.issue = issue;
        this.answer = answer;
        this.open = open;
    }

    public String getIssue() {
        return issue;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
