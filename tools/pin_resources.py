#!/usr/bin/env python3
"""Writes values/public.xml and values/ids.xml into OUT, pinning every entry of R.java whose
resource exists in src/main/res to the number R.java gives it, so that aapt builds the resource
apk with the numbers the code was compiled with. attr, anim and styleable stay unpinned.

Usage: pin_resources.py PROJECT_DIR OUT_RES_DIR
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

UNPINNED = {"attr", "anim", "styleable"}
VALUE_TAGS = {"string-array": "array", "integer-array": "array", "array": "array",
              "plurals": "plurals", "declare-styleable": None}


def r_entries(r_java):
    kind, entries = None, []
    for line in open(r_java, encoding="utf-8"):
        m = re.search(r"class (\w+) \{", line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r"static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+)\s*;", line)
        if m and kind not in UNPINNED:
            entries.append((kind, m.group(1), m.group(2)))
    return entries


def existing_resources(res):
    """(type, field name) -> resource name, for every resource src/main/res declares."""
    found = {}
    for folder in sorted(os.listdir(res)):
        path = os.path.join(res, folder)
        kind = folder.split("-")[0]
        for name in sorted(os.listdir(path)):
            file = os.path.join(path, name)
            if kind != "values":
                found[(kind, name.split(".")[0])] = name.split(".")[0]
            if not name.endswith(".xml"):
                continue
            root = ET.parse(file).getroot()
            for element in root.iter():
                for value in element.attrib.values():
                    m = re.match(r"@\+id/(\w+)$", value)
                    if m:
                        found[("id", m.group(1))] = m.group(1)
            if kind == "values":
                for element in root:
                    item_kind = element.get("type") if element.tag == "item" else VALUE_TAGS.get(element.tag, element.tag)
                    item_name = element.get("name")
                    if item_kind and item_name:
                        found[(item_kind, item_name.replace(".", "_"))] = item_name
    return found


def main():
    project, out = sys.argv[1], sys.argv[2]
    res = os.path.join(project, "src", "main", "res")
    found = existing_resources(res)
    values = os.path.join(out, "values")
    os.makedirs(values, exist_ok=True)
    public, ids = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"], ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for kind, field, number in r_entries(os.path.join(project, "src", "main", "java", "com", "gartetro",
                                                       "customswitchwidget", "R.java")):
        name = found.get((kind, field))
        if name is None:
            continue
        public.append('  <public type="%s" name="%s" id="%s" />' % (kind, name, number))
        if kind == "id":
            ids.append('  <item type="id" name="%s" />' % name)
    for lines, file in ((public, "public.xml"), (ids, "ids.xml")):
        with open(os.path.join(values, file), "w", encoding="utf-8") as f:
            f.write("\n".join(lines + ["</resources>", ""]))


if __name__ == "__main__":
    main()
