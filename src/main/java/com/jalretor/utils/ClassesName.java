/*
 * Five enum constants; their declared order fixes ordinals 0 to 4.
 */
package com.jalretor.utils;

public enum ClassesName {
	PDFList,
	YOUTUBEList,
	CHAPTER,
	DASHBOARD,
	EXAM_LIST;
}
