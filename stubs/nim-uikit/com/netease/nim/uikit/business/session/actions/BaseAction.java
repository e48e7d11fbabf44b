// Stand-in for the NIM UIKit's business.session.actions.BaseAction (an input-panel action; the app adds none).
package com.netease.nim.uikit.business.session.actions;

import java.io.Serializable;

public abstract class BaseAction implements Serializable {
    public abstract void onClick();
}
