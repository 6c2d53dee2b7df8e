package vch.qqf.common;

/**
 * Stand-in for the QFQ SDK's (vch.qqf.common, no public artifact) common callback type; the
 * sources only pass it along.
 */
public interface QfqCommonCallback {
}
