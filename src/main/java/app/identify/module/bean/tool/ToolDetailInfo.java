package app.identify.module.bean.tool;

import app.client.core.model.common.QaItem;

/**
 * One question and answer of a tool's detail page, read from a bundled JSON asset.
 */
public class ToolDetailInfo extends QaItem {
}
