/*
 * Pairs one question with its answer. Nothing is set on construction, so both strings stay null
 * until their setters are called.
 */
package app.client.core.model.common;

import java.io.Serializable;

public class QaItem implements Serializable {

    private String question;

    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }


}
