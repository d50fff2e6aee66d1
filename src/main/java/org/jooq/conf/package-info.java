@XmlSchema(namespace = "http://www.jooq.org/xsd/jooq-runtime-3.20.3.xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package org.jooq.conf;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
