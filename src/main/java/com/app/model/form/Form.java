/*
 * Empty Serializable base, so that any form subclass can travel as an Intent extra.
 */
package com.app.model.form;

import java.io.Serializable;

public class Form implements Serializable {
}
