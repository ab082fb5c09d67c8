#!/bin/bash
# Run by Maven before compiling: unpacks the AARs it copied to target/aars (their classes go to
# target/classes), links the app's and their resources with aapt into target/app.apk and compiles R.
set -e
cd "$(dirname "$0")/target"
res=(-S ../src/main/res)
packages=
for aar in aars/*.aar; do
    dir=aar/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d classes; fi
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        packages+=:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
    fi
done
rm -rf gen && mkdir gen
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages "${packages#:}" -m -J gen -F app.apk
javac -nowarn -d classes $(find gen -name R.java)
