// Stand-in for the Qiyu kit's AuditResult (not in the tree): the server's verdict on a message under review.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.notification;

public class AuditResult {
    private String messageId;
    private String trashWords;
    private int auditResult;

    public AuditResult(String messageId, int auditResult, String trashWords) {
        this.messageId = messageId;
        this.auditResult = auditResult;
        this.trashWords = trashWords;
    }

    public boolean isValid() {
        return messageId != null && !messageId.isEmpty();
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTrashWords() {
        return trashWords;
    }

    public int getAuditResult() {
        return auditResult;
    }
}
