#!/usr/bin/env python3
"""usage:
  tools/addres.py TYPE NAME [VALUE]   adds a value resource (string, color, dimen, integer, bool, id)
                                      to src/main/res/values/<TYPE>s.xml unless one is defined, and
                                      pins it to the number the code's id classes hold (public.xml)
  tools/addres.py pin TYPE NAME       only pins (a layout, drawable, menu, raw, xml or style file
                                      that you wrote; a pinned resource must also be defined)
The numbers come from the numeric id classes (app/resources*, app/res): a name
has the same number in every class, and its type byte gives the resource type."""
import collections, fcntl, os, re, sys

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..")
RES = os.path.join(ROOT, "src/main/res/values")
JAVA = os.path.join(ROOT, "src/main/java")
TYPES = {0x07: "dimen", 0x08: "drawable", 0x09: "id", 0x0d: "menu", 0x0e: "mipmap", 0x10: "raw",
         0x11: "string", 0x12: "style", 0x15: "xml"}


def numbers():
    table = {}
    dirs = [d for d in os.listdir(os.path.join(JAVA, "app")) if re.fullmatch(r"resources\d*|res", d)]
    paths = [os.path.join(JAVA, "app", d) for d in dirs]
    for path in paths:
        for name in os.listdir(path):
            if not name.endswith(".java"):
                continue
            text = open(os.path.join(path, name), encoding="utf-8").read()
            pairs = re.findall(r"int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", text)
            pairs += re.findall(r"^\s*(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", text, re.M)
            for field, value in pairs:
                value = int(value, 0)
                if value >> 24 == 0x7f and (value >> 16) & 0xff in TYPES:
                    table[f"{TYPES[(value >> 16) & 0xff]}/{field}"] = hex(value)
    return table


def read(path):
    if os.path.exists(path):
        return open(path, encoding="utf-8").read()
    return '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n</resources>\n'


def add(path, line):
    text = read(path)
    end = text.rindex("</resources>")
    open(path, "w", encoding="utf-8").write(text[:end] + line + "\n" + text[end:])


def pin(kind, name):
    number = numbers().get(f"{kind}/{name}")
    if number is None:
        return None
    path = os.path.join(RES, "public.xml")
    if f'type="{kind}" name="{name}"' not in read(path):
        add(path, f'    <public type="{kind}" name="{name}" id="{number}" />')
    return number


def defined(kind, name):
    pattern = re.compile(rf'<({kind}|item type="{kind}")[^>]*name="{re.escape(name)}"')
    return any(pattern.search(read(os.path.join(RES, f)))
               for f in os.listdir(RES) if f != "public.xml")


lock = open("/tmp/res.lock", "w")
fcntl.flock(lock, fcntl.LOCK_EX)
args = sys.argv[1:]
if args[0] == "pin":
    if args[1] == "id" and not defined("id", args[2]):
        # aapt reads a pinned id only from values, not from a layout's @+id
        add(os.path.join(RES, "ids.xml"), f'    <item type="id" name="{args[2]}" />')
    print(args[1], args[2], "pinned to", pin(args[1], args[2]))
    sys.exit(0)
kind, name = args[0], args[1]
value = args[2] if len(args) > 2 else ""
if defined(kind, name):
    print("already defined", kind, name)
elif kind == "id":
    add(os.path.join(RES, "ids.xml"), f'    <item type="id" name="{name}" />')
else:
    if kind == "string":
        value = value.replace("&", "&amp;").replace("<", "&lt;").replace("'", "\\'").replace('"', '\\"')
    add(os.path.join(RES, f"{kind}s.xml"), f"    <{kind} name=\"{name}\">{value}</{kind}>")
print("pinned to", pin(kind, name))
