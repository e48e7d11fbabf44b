// Stand-in for the Qiyu kit's AuditNotice (not in the tree): what the recent contact shows for a message that failed review.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.notification;

import org.json.JSONException;
import org.json.JSONObject;

public class AuditNotice extends CustomAttachment {
    private String content;
    private int contentType;
    private String trashWords;
    private int auditResult;

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setTrashWords(String trashWords) {
        this.trashWords = trashWords;
    }

    public void setAuditResult(int auditResult) {
        this.auditResult = auditResult;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("content", content).put("contentType", contentType)
                    .put("trashWords", trashWords).put("auditResult", auditResult).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
